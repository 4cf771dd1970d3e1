package com.solleto.broccoli;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int language_labels = 0x7f030000;

        public static int language_values = 0x7f030001;

        public static int region_labels = 0x7f030002;

        public static int region_values = 0x7f030003;

        public static int theme_entries = 0x7f030004;

        public static int theme_values = 0x7f030005;
    }

    public static final class attr {
        private attr() {}

        public static int colorSecondaryToolbar = 0x7f040133;

        public static int colorStatusBarScrim = 0x7f040135;

        public static int maxSteps = 0x7f040348;

        public static int position = 0x7f0403cf;
    }

    public static final class color {
        private color() {}

        public static int chefpro_icon_background = 0x7f060035;

        public static int gray_400 = 0x7f060067;

        public static int gray_600 = 0x7f060068;

        public static int green_200 = 0x7f060069;

        public static int green_500 = 0x7f06006a;

        public static int green_800 = 0x7f06006b;

        public static int green_900 = 0x7f06006c;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 0x7f070054;

        public static int activity_vertical_margin = 0x7f070055;

        public static int app_bar_height = 0x7f070056;

        public static int app_bar_height_details = 0x7f070057;

        public static int button_radius = 0x7f070059;

        public static int drawable_padding = 0x7f070098;

        public static int fab_margin = 0x7f070099;

        public static int min_height_for_accessibility = 0x7f070250;

        public static int nav_header_height = 0x7f070317;

        public static int nav_header_vertical_spacing = 0x7f070318;

        public static int text_margin = 0x7f070334;

        public static int text_margin_bottom = 0x7f070335;

        public static int toolbar_button_margin = 0x7f070336;
    }

    public static final class drawable {
        private drawable() {}

        public static int chefpro_icon = 0x7f080082;

        public static int ic_action_search_24dp = 0x7f080088;

        public static int ic_arrow_drop_down_24dp = 0x7f08008b;

        public static int ic_backup_24dp = 0x7f08008c;

        public static int ic_backup_restore_24dp = 0x7f08008d;

        public static int ic_brightness_24 = 0x7f08008e;

        public static int ic_broccoli = 0x7f08008f;

        public static int ic_bullet_24dp = 0x7f080090;

        public static int ic_burger_24 = 0x7f080091;

        public static int ic_button_restaurant_24dp = 0x7f080092;

        public static int ic_categories_24dp = 0x7f080099;

        public static int ic_check_circle_outline_24 = 0x7f08009a;

        public static int ic_close_24dp = 0x7f08009d;

        public static int ic_coffee_24 = 0x7f08009e;

        public static int ic_cookie_24 = 0x7f08009f;

        public static int ic_eco_24 = 0x7f0800a0;

        public static int ic_favorite_24dp = 0x7f0800a1;

        public static int ic_favorite_border_24dp = 0x7f0800a2;

        public static int ic_fire_24dp = 0x7f0800a3;

        public static int ic_import_export_24dp = 0x7f0800a4;

        public static int ic_info_24dp = 0x7f0800a5;

        public static int ic_language_24 = 0x7f0800a7;

        public static int ic_launcher_foreground = 0x7f0800a8;

        public static int ic_link_24dp = 0x7f0800a9;

        public static int ic_list_bulleted_24dp = 0x7f0800aa;

        public static int ic_list_numbered_24dp = 0x7f0800ab;

        public static int ic_menu_about_24dp = 0x7f0800af;

        public static int ic_menu_delete_24dp = 0x7f0800b0;

        public static int ic_menu_edit_24dp = 0x7f0800b1;

        public static int ic_menu_recipes_24dp = 0x7f0800b2;

        public static int ic_menu_share_24dp = 0x7f0800b3;

        public static int ic_menu_support_24 = 0x7f0800b4;

        public static int ic_minus_24 = 0x7f0800b5;

        public static int ic_notes_24dp = 0x7f0800ba;

        public static int ic_person_24dp = 0x7f0800bb;

        public static int ic_photo_camera_24dp = 0x7f0800bc;

        public static int ic_place_24 = 0x7f0800bd;

        public static int ic_plus_24 = 0x7f0800be;

        public static int ic_privacy_tip_24 = 0x7f0800bf;

        public static int ic_settings_24 = 0x7f0800c1;

        public static int ic_star_rate_24 = 0x7f0800c2;

        public static int ic_time_24dp = 0x7f0800c3;

        public static int ic_title_24dp = 0x7f0800c4;

        public static int ic_tune_24 = 0x7f0800c5;

        public static int image_background = 0x7f0800c6;

        public static int placeholder = 0x7f080110;

        public static int scrim = 0x7f080112;
    }

    public static final class id {
        private id() {}

        public static int about_libraries = 0x7f090017;

        public static int about_libraries_dest = 0x7f090018;

        public static int action_details_create_pdf = 0x7f090049;

        public static int action_details_delete = 0x7f09004a;

        public static int action_details_duplicate = 0x7f09004b;

        public static int action_details_edit = 0x7f09004c;

        public static int action_details_like = 0x7f09004d;

        public static int action_details_share = 0x7f09004e;

        public static int action_details_share_as_file = 0x7f09004f;

        public static int action_details_unlike = 0x7f090050;

        public static int action_search = 0x7f090059;

        public static int action_search_for_seasonal_food = 0x7f09005a;

        public static int app_bar = 0x7f090069;

        public static int backdrop = 0x7f090072;

        public static int backup_progress = 0x7f090073;

        public static int button_cancel = 0x7f090081;

        public static int button_pro_scaling = 0x7f090082;

        public static int button_save_recipe = 0x7f090083;

        public static int button_scaling = 0x7f090084;

        public static int button_simple_scaling = 0x7f090085;

        public static int buy_me_coffee_button = 0x7f090086;

        public static int card_image = 0x7f09008c;

        public static int card_text_view_category_name = 0x7f09008d;

        public static int card_text_view_description = 0x7f09008e;

        public static int card_text_view_source = 0x7f09008f;

        public static int card_text_view_title = 0x7f090090;

        public static int categories_empty = 0x7f090092;

        public static int category_name = 0x7f090093;

        public static int category_name_layout = 0x7f090094;

        public static int chip = 0x7f09009f;

        public static int cooking_assistant_control = 0x7f0900b0;

        public static int cooking_assistant_controls = 0x7f0900b1;

        public static int cooking_assistant_layout = 0x7f0900b2;

        public static int cooking_assistant_pager = 0x7f0900b3;

        public static int cooking_assistant_text = 0x7f0900b4;

        public static int cooking_assistant_title = 0x7f0900b5;

        public static int delete_category_warning = 0x7f0900c4;

        public static int details_author = 0x7f0900cc;

        public static int details_categories = 0x7f0900cd;

        public static int details_description = 0x7f0900ce;

        public static int details_directions = 0x7f0900cf;

        public static int details_icon_categories = 0x7f0900d0;

        public static int details_icon_preparation_time = 0x7f0900d1;

        public static int details_icon_servings = 0x7f0900d2;

        public static int details_icon_source = 0x7f0900d3;

        public static int details_ingredients = 0x7f0900d4;

        public static int details_notes = 0x7f0900d5;

        public static int details_nutritional_values = 0x7f0900d6;

        public static int details_preparation_time = 0x7f0900d7;

        public static int details_servings = 0x7f0900d8;

        public static int details_source = 0x7f0900d9;

        public static int details_title = 0x7f0900da;

        public static int direction_position = 0x7f0900de;

        public static int direction_text = 0x7f0900df;

        public static int drawer_layout = 0x7f0900ed;

        public static int fab_categories = 0x7f090101;

        public static int fab_cooking_assistant = 0x7f090102;

        public static int fab_recipes = 0x7f090103;

        public static int fullscreen_layout = 0x7f090118;

        public static int group_app = 0x7f09011f;

        public static int group_settings = 0x7f090121;

        public static int header_subtitle = 0x7f090125;

        public static int ingredient_quantity = 0x7f090139;

        public static int ingredient_text = 0x7f09013a;

        public static int layout_pro_scaling = 0x7f090144;

        public static int layout_simple_scaling = 0x7f090145;

        public static int mobile_navigation = 0x7f090178;

        public static int nav_about = 0x7f090198;

        public static int nav_backup_and_restore = 0x7f090199;

        public static int nav_categories = 0x7f09019a;

        public static int nav_host_fragment = 0x7f09019c;

        public static int nav_market_purchases = 0x7f09019e;

        public static int nav_recipe_catalog = 0x7f09019f;

        public static int nav_recipe_updates = 0x7f0901a0;

        public static int nav_recipes = 0x7f0901a1;

        public static int nav_seasons = 0x7f0901a2;

        public static int nav_settings = 0x7f0901a3;

        public static int nav_support = 0x7f0901a4;

        public static int nav_view = 0x7f0901a5;

        public static int new_author = 0x7f0901b0;

        public static int new_categories = 0x7f0901b1;

        public static int new_description = 0x7f0901b2;

        public static int new_directions = 0x7f0901b3;

        public static int new_image = 0x7f0901b4;

        public static int new_ingredients = 0x7f0901b5;

        public static int new_notes = 0x7f0901b6;

        public static int new_nutritional_values = 0x7f0901b7;

        public static int new_preparation_time = 0x7f0901b8;

        public static int new_servings = 0x7f0901b9;

        public static int new_source = 0x7f0901ba;

        public static int new_title = 0x7f0901bb;

        public static int number_of_servings = 0x7f0901c4;

        public static int qnap_auto_sync = 0x7f0901f1;

        public static int qnap_folder = 0x7f0901f2;

        public static int qnap_password = 0x7f0901f3;

        public static int qnap_username = 0x7f0901f4;

        public static int recipe_scale = 0x7f0901f7;

        public static int recipes_empty = 0x7f0901f8;

        public static int recycler_view = 0x7f0901fa;

        public static int scale_factor = 0x7f090208;

        public static int scroll_view = 0x7f09020e;

        public static int seasonal_food_months = 0x7f09021a;

        public static int seasonal_food_name = 0x7f09021b;

        public static int seasonal_food_terms = 0x7f09021c;

        public static int seasons_configure = 0x7f09021d;

        public static int seasons_message = 0x7f09021e;

        public static int seasons_not_configured_layout = 0x7f09021f;

        public static int seasons_pager = 0x7f090220;

        public static int seasons_tablayout = 0x7f090221;

        public static int share_app_button = 0x7f090227;

        public static int spinner = 0x7f09023b;

        public static int toggle_group_scale_mode = 0x7f090279;

        public static int toolbar = 0x7f09027a;

        public static int toolbar_layout = 0x7f09027b;

        public static int toolbar_recipes = 0x7f09027c;
    }

    public static final class layout {
        private layout() {}

        public static int activity_cooking_assistant = 0x7f0c001c;

        public static int activity_main = 0x7f0c001d;

        public static int activity_new_recipe = 0x7f0c001e;

        public static int activity_recipe_details = 0x7f0c0020;

        public static int app_bar_main = 0x7f0c0021;

        public static int backup_and_restore_progress = 0x7f0c0022;

        public static int category_item = 0x7f0c0023;

        public static int content_main = 0x7f0c0024;

        public static int content_recipe_details = 0x7f0c0025;

        public static int cooking_mode_controls_item = 0x7f0c0026;

        public static int dialog_add_category = 0x7f0c0037;

        public static int dialog_backup_qnap = 0x7f0c0038;

        public static int dialog_scaling = 0x7f0c0039;

        public static int direction_item = 0x7f0c003a;

        public static int fragment_categories = 0x7f0c003c;

        public static int fragment_cooking_assistant_page = 0x7f0c003d;

        public static int fragment_month = 0x7f0c003e;

        public static int fragment_recipes = 0x7f0c0040;

        public static int fragment_seasons = 0x7f0c0041;

        public static int fragment_support = 0x7f0c0042;

        public static int ingredient_item = 0x7f0c0046;

        public static int nav_header_main = 0x7f0c007e;

        public static int recipe_item = 0x7f0c009e;

        public static int recipes_list = 0x7f0c009f;

        public static int seasonal_food_item = 0x7f0c00a0;
    }

    public static final class menu {
        private menu() {}

        public static int activity_main_drawer = 0x7f0e0000;

        public static int details = 0x7f0e0001;

        public static int recipes = 0x7f0e0003;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int chefpro_launcher = 0x7f0f0000;

        public static int ic_launcher = 0x7f0f0001;

        public static int ic_launcher_round = 0x7f0f0002;
    }

    public static final class navigation {
        private navigation() {}

        public static int aboutlibs_navigation = 0x7f100000;

        public static int mobile_navigation = 0x7f100001;
    }

    public static final class plurals {
        private plurals() {}

        public static int recipe_catalog_new = 0x7f110001;
    }

    public static final class raw {
        private raw() {}

        public static int aboutlibraries = 0x7f120000;

        public static int central_europe = 0x7f120001;

        public static int flauschland = 0x7f120002;

        public static int japan = 0x7f120003;

        public static int japan_archive = 0x7f120004;

        public static int mediterranean = 0x7f120005;

        public static int north_america_colder = 0x7f120006;

        public static int north_america_warmer = 0x7f120007;
    }

    public static final class string {
        private string() {}

        public static int MODE_NIGHT_FOLLOW_SYSTEM = 0x7f130000;

        public static int MODE_NIGHT_NO = 0x7f130001;

        public static int MODE_NIGHT_YES = 0x7f130002;

        public static int abalone = 0x7f130003;

        public static int abalone_terms = 0x7f130004;

        public static int about_the_app = 0x7f130020;

        public static int add_category = 0x7f130021;

        public static int add_first_category = 0x7f130022;

        public static int adjust_ingredients = 0x7f130023;

        public static int adjust_ingredients_prompt = 0x7f130024;

        public static int adzuki_bean = 0x7f130025;

        public static int adzuki_bean_terms = 0x7f130026;

        public static int all_recipes = 0x7f130027;

        public static int amanatsu = 0x7f130028;

        public static int amanatsu_terms = 0x7f130029;

        public static int app_language = 0x7f13002b;

        public static int app_language_system = 0x7f13002c;

        public static int app_name = 0x7f13002d;

        public static int apple = 0x7f13002f;

        public static int apple_terms = 0x7f130030;

        public static int apricot = 0x7f130031;

        public static int apricot_terms = 0x7f130032;

        public static int artichoke = 0x7f130033;

        public static int artichoke_terms = 0x7f130034;

        public static int ashitaba = 0x7f130035;

        public static int ashitaba_terms = 0x7f130036;

        public static int asian_pear = 0x7f130037;

        public static int asian_pear_terms = 0x7f130038;

        public static int asparagus = 0x7f130039;

        public static int asparagus_terms = 0x7f13003a;

        public static int avocado = 0x7f13003b;

        public static int avocado_terms = 0x7f13003c;

        public static int ayu_sweetfish = 0x7f13003d;

        public static int ayu_sweetfish_terms = 0x7f13003e;

        public static int backup = 0x7f13003f;

        public static int backup_and_restore = 0x7f130040;

        public static int backup_drive = 0x7f130041;

        public static int backup_drive_saved = 0x7f130042;

        public static int backup_drive_unavailable = 0x7f130043;

        public static int backup_failed_message = 0x7f130044;

        public static int backup_qnap = 0x7f130045;

        public static int backup_qnap_complete = 0x7f130046;

        public static int backup_qnap_failed = 0x7f130047;

        public static int backup_qnap_folder = 0x7f130048;

        public static int backup_qnap_invalid_folder = 0x7f130049;

        public static int backup_qnap_invalid_username = 0x7f13004a;

        public static int backup_qnap_password = 0x7f13004b;

        public static int backup_qnap_permission = 0x7f13004c;

        public static int backup_qnap_username = 0x7f13004d;

        public static int backup_recipes = 0x7f13004e;

        public static int backup_recipes_message = 0x7f13004f;

        public static int bamboo_shoots = 0x7f130050;

        public static int bamboo_shoots_terms = 0x7f130051;

        public static int barracuda = 0x7f130052;

        public static int barracuda_terms = 0x7f130053;

        public static int bean = 0x7f130054;

        public static int bean_terms = 0x7f130055;

        public static int beetroot = 0x7f130056;

        public static int beetroot_terms = 0x7f130057;

        public static int bell_pepper = 0x7f130058;

        public static int bell_pepper_terms = 0x7f130059;

        public static int bigfin_reef_squid = 0x7f13005a;

        public static int bigfin_reef_squid_terms = 0x7f13005b;

        public static int bitter_melon = 0x7f13005c;

        public static int bitter_melon_terms = 0x7f13005d;

        public static int blackberries = 0x7f13005e;

        public static int blackberries_terms = 0x7f13005f;

        public static int blueberries = 0x7f130060;

        public static int blueberries_terms = 0x7f130061;

        public static int bok_choy = 0x7f130062;

        public static int bok_choy_terms = 0x7f130063;

        public static int brazilian_portuguese = 0x7f13006a;

        public static int broad_bean = 0x7f13006b;

        public static int broad_bean_terms = 0x7f13006c;

        public static int broccoli = 0x7f13006d;

        public static int broccoli_terms = 0x7f13006e;

        public static int brown_mustard = 0x7f13006f;

        public static int brown_mustard_terms = 0x7f130070;

        public static int brussels_sprouts = 0x7f130071;

        public static int brussels_sprouts_terms = 0x7f130072;

        public static int buckwheat = 0x7f130073;

        public static int buckwheat_terms = 0x7f130074;

        public static int butterbur = 0x7f130075;

        public static int butterbur_shoots = 0x7f130076;

        public static int butterbur_shoots_terms = 0x7f130077;

        public static int butterbur_terms = 0x7f130078;

        public static int cabbage = 0x7f130079;

        public static int cabbage_terms = 0x7f13007a;

        public static int calories = 0x7f130082;

        public static int carbohydrates = 0x7f130083;

        public static int carrot = 0x7f130084;

        public static int carrot_terms = 0x7f130085;

        public static int categories = 0x7f130086;

        public static int category_name = 0x7f130087;

        public static int cauliflower = 0x7f130088;

        public static int cauliflower_terms = 0x7f130089;

        public static int celeriac = 0x7f13008a;

        public static int celeriac_terms = 0x7f13008b;

        public static int celery = 0x7f13008c;

        public static int celery_terms = 0x7f13008d;

        public static int champignons = 0x7f13008e;

        public static int champignons_terms = 0x7f13008f;

        public static int change_photo = 0x7f130090;

        public static int chard = 0x7f130094;

        public static int chard_terms = 0x7f130095;

        public static int chefpro_asset_statements = 0x7f130096;

        public static int chefpro_edition_author = 0x7f130097;

        public static int chefpro_edition_title = 0x7f130098;

        public static int chefpro_license_url = 0x7f130099;

        public static int chefpro_origin_summary = 0x7f13009a;

        public static int chefpro_origin_title = 0x7f13009b;

        public static int chefpro_tagline = 0x7f13009c;

        public static int cherry = 0x7f13009d;

        public static int cherry_terms = 0x7f13009e;

        public static int chestnut = 0x7f13009f;

        public static int chestnut_terms = 0x7f1300a0;

        public static int chinese = 0x7f1300a1;

        public static int chinese_cabbage = 0x7f1300a2;

        public static int chinese_cabbage_terms = 0x7f1300a3;

        public static int chinese_onion = 0x7f1300a4;

        public static int chinese_onion_terms = 0x7f1300a5;

        public static int chinese_yam = 0x7f1300a6;

        public static int chinese_yam_terms = 0x7f1300a7;

        public static int configure_seasons_action = 0x7f1300a9;

        public static int conger_eel = 0x7f1300aa;

        public static int conger_eel_terms = 0x7f1300ab;

        public static int cook_action = 0x7f1300ac;

        public static int cookbook_auto_sync = 0x7f1300ad;

        public static int cookbook_name = 0x7f1300ae;

        public static int cookbook_name_required = 0x7f1300af;

        public static int cookbook_new = 0x7f1300b0;

        public static int cookbook_open_qnap = 0x7f1300b1;

        public static int cookbook_original = 0x7f1300b2;

        public static int cookbook_qnap_empty = 0x7f1300b3;

        public static int cookbook_qnap_failed = 0x7f1300b4;

        public static int cookbook_sync_active = 0x7f1300b5;

        public static int cookbook_sync_enabled = 0x7f1300b6;

        public static int cookbook_sync_failed = 0x7f1300b7;

        public static int cookbook_sync_pending = 0x7f1300b8;

        public static int cookbooks = 0x7f1300b9;

        public static int cooking_assistant = 0x7f1300ba;

        public static int cooking_assistant_prompt = 0x7f1300bb;

        public static int corbicula = 0x7f1300bd;

        public static int corbicula_terms = 0x7f1300be;

        public static int corn = 0x7f1300bf;

        public static int corn_terms = 0x7f1300c0;

        public static int cowpea = 0x7f1300c1;

        public static int cowpea_terms = 0x7f1300c2;

        public static int create_a_category_prompt = 0x7f1300c3;

        public static int create_a_recipe_prompt = 0x7f1300c4;

        public static int create_first_recipe = 0x7f1300c5;

        public static int create_pdf = 0x7f1300c6;

        public static int cucumber = 0x7f1300c7;

        public static int cucumber_terms = 0x7f1300c8;

        public static int daggertooth_pike_conger = 0x7f1300c9;

        public static int daggertooth_pike_conger_terms = 0x7f1300ca;

        public static int dark = 0x7f1300cb;

        public static int delete_action = 0x7f1300cd;

        public static int delete_category_question = 0x7f1300ce;

        public static int delete_recipe_question = 0x7f1300cf;

        public static int description = 0x7f1300d0;

        public static int design = 0x7f1300d1;

        public static int directions = 0x7f1300d3;

        public static int discard_action = 0x7f1300d4;

        public static int discard_changes_question = 0x7f1300d5;

        public static int duplicate_action = 0x7f1300d6;

        public static int edamame = 0x7f1300d7;

        public static int edamame_terms = 0x7f1300d8;

        public static int eddo = 0x7f1300d9;

        public static int eddo_terms = 0x7f1300da;

        public static int edit_action = 0x7f1300db;

        public static int edit_category = 0x7f1300dc;

        public static int eel = 0x7f1300dd;

        public static int eel_terms = 0x7f1300de;

        public static int egg = 0x7f1300df;

        public static int egg_terms = 0x7f1300e0;

        public static int eggplant = 0x7f1300e1;

        public static int eggplant_terms = 0x7f1300e2;

        public static int english = 0x7f1300e3;

        public static int fat = 0x7f1300eb;

        public static int favorites = 0x7f1300ec;

        public static int fennel = 0x7f1300ed;

        public static int fennel_terms = 0x7f1300ee;

        public static int fig = 0x7f1300ef;

        public static int fig_terms = 0x7f1300f0;

        public static int firefly_squid = 0x7f1300f1;

        public static int firefly_squid_terms = 0x7f1300f2;

        public static int flathead_grey_mullet = 0x7f1300f3;

        public static int flathead_grey_mullet_terms = 0x7f1300f4;

        public static int flying_fish = 0x7f1300f5;

        public static int flying_fish_terms = 0x7f1300f6;

        public static int free_for_everyone = 0x7f1300f7;

        public static int french = 0x7f1300f8;

        public static int garland_chrysanthemum = 0x7f1300f9;

        public static int garland_chrysanthemum_terms = 0x7f1300fa;

        public static int garlic = 0x7f1300fb;

        public static int garlic_chives = 0x7f1300fc;

        public static int garlic_chives_terms = 0x7f1300fd;

        public static int garlic_terms = 0x7f1300fe;

        public static int general_settings = 0x7f1300ff;

        public static int german = 0x7f130100;

        public static int ginger = 0x7f130101;

        public static int ginger_terms = 0x7f130102;

        public static int ginkgo_nut = 0x7f130103;

        public static int ginkgo_nut_terms = 0x7f130104;

        public static int github = 0x7f130105;

        public static int gobo = 0x7f130106;

        public static int gobo_terms = 0x7f130107;

        public static int golden_cuttlefish = 0x7f130108;

        public static int golden_cuttlefish_terms = 0x7f130109;

        public static int gooseberries = 0x7f13010a;

        public static int gooseberries_terms = 0x7f13010b;

        public static int goosefish = 0x7f13010c;

        public static int goosefish_terms = 0x7f13010d;

        public static int grape = 0x7f13010e;

        public static int grape_terms = 0x7f13010f;

        public static int grapefruit = 0x7f130110;

        public static int grapefruit_terms = 0x7f130111;

        public static int greater_amberjack = 0x7f130112;

        public static int greater_amberjack_terms = 0x7f130113;

        public static int green_tea = 0x7f130114;

        public static int green_tea_terms = 0x7f130115;

        public static int hamaguri = 0x7f130116;

        public static int hamaguri_terms = 0x7f130117;

        public static int hebrew = 0x7f130118;

        public static int help = 0x7f130119;

        public static int hijiki = 0x7f13011b;

        public static int hijiki_terms = 0x7f13011c;

        public static int honey = 0x7f13011d;

        public static int honey_terms = 0x7f13011e;

        public static int horsehair_crab = 0x7f13011f;

        public static int horsehair_crab_terms = 0x7f130120;

        public static int icefish = 0x7f130121;

        public static int icefish_terms = 0x7f130122;

        public static int image_could_not_be_created_message = 0x7f130124;

        public static int import_from_the_web_prompt = 0x7f130125;

        public static int ingredients = 0x7f130126;

        public static int italian = 0x7f130127;

        public static int iyokan = 0x7f130129;

        public static int iyokan_terms = 0x7f13012a;

        public static int jack_mackerel = 0x7f13012b;

        public static int jack_mackerel_terms = 0x7f13012c;

        public static int japanese = 0x7f13012d;

        public static int japanese_amberjack = 0x7f13012e;

        public static int japanese_amberjack_terms = 0x7f13012f;

        public static int japanese_flying_squid = 0x7f130130;

        public static int japanese_flying_squid_terms = 0x7f130131;

        public static int japanese_pepper = 0x7f130132;

        public static int japanese_pepper_terms = 0x7f130133;

        public static int japanese_red_seaperch = 0x7f130134;

        public static int japanese_red_seaperch_terms = 0x7f130135;

        public static int japanese_sandfish = 0x7f130136;

        public static int japanese_sandfish_terms = 0x7f130137;

        public static int japanese_sea_bass = 0x7f130138;

        public static int japanese_sea_bass_terms = 0x7f130139;

        public static int japanese_smelt = 0x7f13013a;

        public static int japanese_smelt_terms = 0x7f13013b;

        public static int japanese_spanish_mackerel = 0x7f13013c;

        public static int japanese_spanish_mackerel_terms = 0x7f13013d;

        public static int japanese_spiny_lobster = 0x7f13013e;

        public static int japanese_spiny_lobster_terms = 0x7f13013f;

        public static int japanese_tiger_prawn = 0x7f130140;

        public static int japanese_tiger_prawn_terms = 0x7f130141;

        public static int japanese_whiting = 0x7f130142;

        public static int japanese_whiting_terms = 0x7f130143;

        public static int jute_mallow = 0x7f130144;

        public static int jute_mallow_terms = 0x7f130145;

        public static int kabosu = 0x7f130146;

        public static int kabosu_terms = 0x7f130147;

        public static int kale = 0x7f130148;

        public static int kale_terms = 0x7f130149;

        public static int kazunoko = 0x7f13014a;

        public static int kazunoko_terms = 0x7f13014b;

        public static int king_trumpet_mushroom = 0x7f13014c;

        public static int king_trumpet_mushroom_terms = 0x7f13014d;

        public static int kiwi = 0x7f13014e;

        public static int kiwi_terms = 0x7f13014f;

        public static int kofi_url = 0x7f130150;

        public static int kohlrabi = 0x7f130151;

        public static int kohlrabi_terms = 0x7f130152;

        public static int komatsuna = 0x7f130153;

        public static int komatsuna_terms = 0x7f130154;

        public static int kombu = 0x7f130155;

        public static int kombu_terms = 0x7f130156;

        public static int konjac = 0x7f130157;

        public static int konjac_terms = 0x7f130158;

        public static int konoshiro = 0x7f130159;

        public static int konoshiro_terms = 0x7f13015a;

        public static int kuwai = 0x7f13015b;

        public static int kuwai_terms = 0x7f13015c;

        public static int lambs_lettuce = 0x7f13015d;

        public static int lambs_lettuce_terms = 0x7f13015e;

        public static int languages_of_recipes = 0x7f13015f;

        public static int largehead_hairtail = 0x7f130160;

        public static int largehead_hairtail_terms = 0x7f130161;

        public static int last_backup = 0x7f130162;

        public static int leek = 0x7f130163;

        public static int leek_terms = 0x7f130164;

        public static int legal_policies = 0x7f130165;

        public static int lemon = 0x7f130166;

        public static int lemon_terms = 0x7f130167;

        public static int lettuce = 0x7f130168;

        public static int lettuce_terms = 0x7f130169;

        public static int light = 0x7f130175;

        public static int lime = 0x7f130176;

        public static int lime_terms = 0x7f130177;

        public static int link_to_github = 0x7f130178;

        public static int loquat = 0x7f130179;

        public static int loquat_terms = 0x7f13017a;

        public static int lotus_root = 0x7f13017b;

        public static int lotus_root_terms = 0x7f13017c;

        public static int mackerel = 0x7f13018d;

        public static int mackerel_terms = 0x7f13018e;

        public static int maitake = 0x7f13018f;

        public static int maitake_terms = 0x7f130190;

        public static int malabar_spinach = 0x7f130191;

        public static int malabar_spinach_terms = 0x7f130192;

        public static int mallow = 0x7f130193;

        public static int mallow_terms = 0x7f130194;

        public static int mandarin = 0x7f130195;

        public static int mandarin_terms = 0x7f130196;

        public static int mango = 0x7f130197;

        public static int mango_terms = 0x7f130198;

        public static int manila_clam = 0x7f130199;

        public static int manila_clam_terms = 0x7f13019a;

        public static int mark_as_favorite_action = 0x7f13019b;

        public static int market_code = 0x7f13019c;

        public static int market_disconnect = 0x7f13019d;

        public static int market_empty = 0x7f13019e;

        public static int market_error = 0x7f13019f;

        public static int market_pair_explanation = 0x7f1301a0;

        public static int market_purchases = 0x7f1301a1;

        public static int matsutake = 0x7f1301b8;

        public static int matsutake_terms = 0x7f1301b9;

        public static int melon = 0x7f1301ba;

        public static int melon_terms = 0x7f1301bb;

        public static int mirabelles = 0x7f1301bc;

        public static int mirabelles_terms = 0x7f1301bd;

        public static int mitsuba = 0x7f1301be;

        public static int mitsuba_terms = 0x7f1301bf;

        public static int mizuna = 0x7f1301c0;

        public static int mizuna_terms = 0x7f1301c1;

        public static int myoga = 0x7f130200;

        public static int myoga_terms = 0x7f130201;

        public static int nameko = 0x7f130202;

        public static int nameko_terms = 0x7f130203;

        public static int nanohana = 0x7f130204;

        public static int nanohana_terms = 0x7f130205;

        public static int new_recipe = 0x7f130208;

        public static int no_categories_message = 0x7f130209;

        public static int no_ingredients_and_directions_message = 0x7f13020a;

        public static int no_language_set_message = 0x7f13020b;

        public static int no_recipes_found = 0x7f13020c;

        public static int nori = 0x7f13020d;

        public static int nori_terms = 0x7f13020e;

        public static int northern_prawn = 0x7f13020f;

        public static int northern_prawn_terms = 0x7f130210;

        public static int norwegian_bokmal = 0x7f130211;

        public static int notes = 0x7f130213;

        public static int nozawana = 0x7f130214;

        public static int nozawana_terms = 0x7f130215;

        public static int nutritional_values = 0x7f130216;

        public static int octopus = 0x7f130217;

        public static int octopus_terms = 0x7f130218;

        public static int okra = 0x7f130219;

        public static int okra_terms = 0x7f13021a;

        public static int olive_flounder = 0x7f13021b;

        public static int olive_flounder_terms = 0x7f13021c;

        public static int onion = 0x7f13021d;

        public static int onion_terms = 0x7f13021e;

        public static int open_source_licenses = 0x7f13021f;

        public static int open_source_licenses_text = 0x7f130220;

        public static int orange = 0x7f130221;

        public static int orange_terms = 0x7f130222;

        public static int oyster = 0x7f130223;

        public static int oyster_terms = 0x7f130224;

        public static int pacific_herring = 0x7f130225;

        public static int pacific_herring_terms = 0x7f130226;

        public static int pacific_rudderfish = 0x7f130227;

        public static int pacific_rudderfish_terms = 0x7f130228;

        public static int pacific_saury = 0x7f130229;

        public static int pacific_saury_terms = 0x7f13022a;

        public static int parsley = 0x7f13022b;

        public static int parsley_terms = 0x7f13022c;

        public static int parsnip = 0x7f13022d;

        public static int parsnip_terms = 0x7f13022e;

        public static int pea = 0x7f130234;

        public static int pea_terms = 0x7f130235;

        public static int peach = 0x7f130236;

        public static int peach_terms = 0x7f130237;

        public static int peanut = 0x7f130238;

        public static int peanut_terms = 0x7f130239;

        public static int pear = 0x7f13023a;

        public static int pear_terms = 0x7f13023b;

        public static int persimmon = 0x7f13023c;

        public static int persimmon_terms = 0x7f13023d;

        public static int pick_photo = 0x7f13023e;

        public static int pineapple = 0x7f13023f;

        public static int pineapple_terms = 0x7f130240;

        public static int plum = 0x7f130241;

        public static int plum_terms = 0x7f130242;

        public static int pointed_cabbage = 0x7f130243;

        public static int pointed_cabbage_terms = 0x7f130244;

        public static int polish = 0x7f130245;

        public static int pollock_roe = 0x7f130246;

        public static int pollock_roe_terms = 0x7f130247;

        public static int pomegranate = 0x7f130248;

        public static int pomegranate_terms = 0x7f130249;

        public static int pond_loach = 0x7f13024a;

        public static int pond_loach_terms = 0x7f13024b;

        public static int potato = 0x7f13024c;

        public static int potato_terms = 0x7f13024d;

        public static int preferred_category = 0x7f13024f;

        public static int preparation_time = 0x7f130250;

        public static int privacy_policy = 0x7f130251;

        public static int privacy_policy_summary = 0x7f130252;

        public static int privacy_policy_url = 0x7f130253;

        public static int protein = 0x7f130254;

        public static int pufferfish = 0x7f130255;

        public static int pufferfish_terms = 0x7f130256;

        public static int pumpkin = 0x7f130257;

        public static int pumpkin_terms = 0x7f130258;

        public static int purslane = 0x7f130259;

        public static int purslane_terms = 0x7f13025a;

        public static int quince = 0x7f13025b;

        public static int quince_terms = 0x7f13025c;

        public static int radish = 0x7f13025d;

        public static int radish_terms = 0x7f13025e;

        public static int raspberries = 0x7f13025f;

        public static int raspberries_terms = 0x7f130260;

        public static int rate_the_app = 0x7f130261;

        public static int recipe_already_saved = 0x7f130262;

        public static int recipe_amount = 0x7f130263;

        public static int recipe_author = 0x7f130264;

        public static int recipe_author_info = 0x7f130265;

        public static int recipe_catalog = 0x7f130266;

        public static int recipe_catalog_add = 0x7f130267;

        public static int recipe_catalog_error = 0x7f130268;

        public static int recipe_catalog_free = 0x7f130269;

        public static int recipe_catalog_importing = 0x7f13026a;

        public static int recipe_catalog_loading = 0x7f13026b;

        public static int recipe_catalog_preview = 0x7f13026c;

        public static int recipe_catalog_view = 0x7f13026d;

        public static int recipe_could_not_be_exported_message = 0x7f13026e;

        public static int recipe_could_not_be_imported_message = 0x7f13026f;

        public static int recipe_could_not_be_read_message = 0x7f130270;

        public static int recipe_could_not_be_saved_message = 0x7f130271;

        public static int recipe_deleted_message = 0x7f130272;

        public static int recipe_divide = 0x7f130273;

        public static int recipe_media_add = 0x7f130274;

        public static int recipe_media_choose = 0x7f130275;

        public static int recipe_media_error = 0x7f130276;

        public static int recipe_media_item = 0x7f130277;

        public static int recipe_media_loading = 0x7f130278;

        public static int recipe_media_partial = 0x7f130279;

        public static int recipe_media_photo = 0x7f13027a;

        public static int recipe_media_play = 0x7f13027b;

        public static int recipe_media_remove = 0x7f13027c;

        public static int recipe_media_take_photo = 0x7f13027d;

        public static int recipe_multiply = 0x7f13027e;

        public static int recipe_origin = 0x7f13027f;

        public static int recipe_origin_info = 0x7f130280;

        public static int recipe_photo_accessibility = 0x7f130281;

        public static int recipe_publication_apply = 0x7f130282;

        public static int recipe_publication_keep = 0x7f130283;

        public static int recipe_publication_update = 0x7f130284;

        public static int recipe_publication_update_confirmation = 0x7f130285;

        public static int recipe_saved_message = 0x7f130286;

        public static int recipe_scale_invalid = 0x7f130287;

        public static int recipe_scale_number = 0x7f130288;

        public static int recipe_scale_title = 0x7f130289;

        public static int recipe_updates = 0x7f13028a;

        public static int recipe_updates_available = 0x7f13028b;

        public static int recipe_updates_check_failed = 0x7f13028c;

        public static int recipe_updates_current = 0x7f13028d;

        public static int recipe_updates_download_failed = 0x7f13028e;

        public static int recipe_updates_downloading = 0x7f13028f;

        public static int recipe_updates_error = 0x7f130290;

        public static int recipe_updates_install = 0x7f130291;

        public static int recipe_updates_permission = 0x7f130292;

        public static int recipe_updates_portal = 0x7f130293;

        public static int recipes = 0x7f130294;

        public static int red_cabbage = 0x7f130295;

        public static int red_cabbage_terms = 0x7f130296;

        public static int red_caviar = 0x7f130297;

        public static int red_caviar_terms = 0x7f130298;

        public static int red_gurnard = 0x7f130299;

        public static int red_gurnard_terms = 0x7f13029a;

        public static int red_king_crab = 0x7f13029b;

        public static int red_king_crab_terms = 0x7f13029c;

        public static int region = 0x7f13029d;

        public static int region_central_europe = 0x7f13029e;

        public static int region_japan = 0x7f13029f;

        public static int region_mediterranean = 0x7f1302a0;

        public static int region_north_america_colder = 0x7f1302a1;

        public static int region_north_america_warmer = 0x7f1302a2;

        public static int remove_from_favorite_action = 0x7f1302a3;

        public static int remove_photo = 0x7f1302a4;

        public static int restore = 0x7f1302a5;

        public static int restore_all_question = 0x7f1302a6;

        public static int restore_completed_message = 0x7f1302a7;

        public static int restore_failed_message = 0x7f1302a8;

        public static int restore_recipes = 0x7f1302a9;

        public static int restore_recipes_message = 0x7f1302aa;

        public static int rhubarb = 0x7f1302ab;

        public static int rhubarb_terms = 0x7f1302ac;

        public static int rice = 0x7f1302ad;

        public static int rice_terms = 0x7f1302ae;

        public static int righteye_flounder = 0x7f1302af;

        public static int righteye_flounder_terms = 0x7f1302b0;

        public static int rocket = 0x7f1302b1;

        public static int rocket_terms = 0x7f1302b2;

        public static int russian = 0x7f1302b3;

        public static int salmon = 0x7f1302b4;

        public static int salmon_terms = 0x7f1302b5;

        public static int salsify = 0x7f1302b6;

        public static int salsify_terms = 0x7f1302b7;

        public static int sardine = 0x7f1302b8;

        public static int sardine_terms = 0x7f1302b9;

        public static int save_action = 0x7f1302ba;

        public static int savoy_cabbage = 0x7f1302bb;

        public static int savoy_cabbage_terms = 0x7f1302bc;

        public static int sazae = 0x7f1302bd;

        public static int sazae_terms = 0x7f1302be;

        public static int scaling_factor = 0x7f1302bf;

        public static int scaling_pro = 0x7f1302c0;

        public static int scaling_simple = 0x7f1302c1;

        public static int sea_squirt = 0x7f1302c2;

        public static int sea_squirt_terms = 0x7f1302c3;

        public static int sea_urchin = 0x7f1302c4;

        public static int sea_urchin_terms = 0x7f1302c5;

        public static int search = 0x7f1302c6;

        public static int search_in = 0x7f1302c7;

        public static int seasonal_accessibility = 0x7f1302cc;

        public static int seasonal_calendar = 0x7f1302cd;

        public static int seasonal_ingredients_accessibility = 0x7f1302ce;

        public static int seasonal_recipes = 0x7f1302cf;

        public static int seasons_month_range = 0x7f1302d0;

        public static int seasons_not_configured_message = 0x7f1302d1;

        public static int serbian_latin = 0x7f1302d2;

        public static int serving = 0x7f1302d3;

        public static int servings = 0x7f1302d4;

        public static int sesame = 0x7f1302d5;

        public static int sesame_terms = 0x7f1302d6;

        public static int settings = 0x7f1302d7;

        public static int share_action = 0x7f1302d8;

        public static int share_as_file_action = 0x7f1302d9;

        public static int share_the_app = 0x7f1302da;

        public static int shared_with = 0x7f1302db;

        public static int shiitake = 0x7f1302dc;

        public static int shiitake_terms = 0x7f1302dd;

        public static int shikuwasa = 0x7f1302de;

        public static int shikuwasa_terms = 0x7f1302df;

        public static int shimeji = 0x7f1302e0;

        public static int shimeji_terms = 0x7f1302e1;

        public static int shishamo = 0x7f1302e2;

        public static int shishamo_terms = 0x7f1302e3;

        public static int shishito = 0x7f1302e4;

        public static int shishito_terms = 0x7f1302e5;

        public static int silver_stripe_round_herring = 0x7f1302e8;

        public static int silver_stripe_round_herring_terms = 0x7f1302e9;

        public static int skipjack_tuna = 0x7f1302ea;

        public static int skipjack_tuna_terms = 0x7f1302eb;

        public static int snow_crab = 0x7f1302ec;

        public static int snow_crab_terms = 0x7f1302ed;

        public static int snow_pea = 0x7f1302ee;

        public static int snow_pea_terms = 0x7f1302ef;

        public static int source = 0x7f1302f0;

        public static int spanish = 0x7f1302f1;

        public static int spear_squid = 0x7f1302f2;

        public static int spear_squid_terms = 0x7f1302f3;

        public static int spinach = 0x7f1302f4;

        public static int spinach_terms = 0x7f1302f5;

        public static int splendid_alfonsino = 0x7f1302f6;

        public static int splendid_alfonsino_terms = 0x7f1302f7;

        public static int spring_onion = 0x7f1302f8;

        public static int spring_onion_terms = 0x7f1302f9;

        public static int sprouts = 0x7f1302fa;

        public static int sprouts_terms = 0x7f1302fb;

        public static int store_url = 0x7f1302fd;

        public static int strawberry = 0x7f1302fe;

        public static int strawberry_terms = 0x7f1302ff;

        public static int sudachi = 0x7f130300;

        public static int sudachi_terms = 0x7f130301;

        public static int summer_squash = 0x7f130303;

        public static int summer_squash_terms = 0x7f130304;

        public static int support_the_app = 0x7f130305;

        public static int support_the_app_donate = 0x7f130306;

        public static int support_the_app_donate_text_fdroid = 0x7f130307;

        public static int support_the_app_give_feedback = 0x7f130308;

        public static int support_the_app_give_feedback_text = 0x7f130309;

        public static int support_the_app_support_me_on_kofi = 0x7f13030a;

        public static int support_the_app_tell_your_friends = 0x7f13030b;

        public static int support_the_app_tell_your_friends_text = 0x7f13030c;

        public static int sweet_potato = 0x7f13030d;

        public static int sweet_potato_terms = 0x7f13030e;

        public static int system_default = 0x7f13030f;

        public static int take_photo = 0x7f130310;

        public static int thread_sail_filefish = 0x7f130311;

        public static int thread_sail_filefish_terms = 0x7f130312;

        public static int title = 0x7f130313;

        public static int title_should_not_be_empty_message = 0x7f130314;

        public static int togarashi = 0x7f130315;

        public static int togarashi_terms = 0x7f130316;

        public static int tomato = 0x7f130317;

        public static int tomato_terms = 0x7f130318;

        public static int torigai = 0x7f130319;

        public static int torigai_terms = 0x7f13031a;

        public static int tree_onion = 0x7f13031b;

        public static int tree_onion_terms = 0x7f13031c;

        public static int trough_shell = 0x7f13031d;

        public static int trough_shell_terms = 0x7f13031e;

        public static int tuna = 0x7f13031f;

        public static int tuna_terms = 0x7f130320;

        public static int turkish = 0x7f130321;

        public static int turnip = 0x7f130322;

        public static int turnip_terms = 0x7f130323;

        public static int udo = 0x7f130324;

        public static int udo_terms = 0x7f130325;

        public static int unassigned = 0x7f130326;

        public static int version = 0x7f130329;

        public static int versionName = 0x7f13032a;

        public static int wakame = 0x7f13032b;

        public static int wakame_terms = 0x7f13032c;

        public static int wasabi = 0x7f13032d;

        public static int wasabi_terms = 0x7f13032e;

        public static int water_dropwort = 0x7f13032f;

        public static int water_dropwort_terms = 0x7f130330;

        public static int watercress = 0x7f130331;

        public static int watercress_terms = 0x7f130332;

        public static int watermelon = 0x7f130333;

        public static int watermelon_terms = 0x7f130334;

        public static int wax_gourd = 0x7f130335;

        public static int wax_gourd_terms = 0x7f130336;

        public static int white_cabbage = 0x7f130337;

        public static int white_cabbage_terms = 0x7f130338;

        public static int wild_fennel = 0x7f130339;

        public static int wild_fennel_terms = 0x7f13033a;

        public static int wild_garlic = 0x7f13033b;

        public static int wild_garlic_terms = 0x7f13033c;

        public static int winter_squash = 0x7f13033d;

        public static int winter_squash_terms = 0x7f13033e;

        public static int wood_ear = 0x7f13033f;

        public static int wood_ear_terms = 0x7f130340;

        public static int yuzu = 0x7f130341;

        public static int yuzu_terms = 0x7f130342;

        public static int zucchini = 0x7f130343;

        public static int zucchini_terms = 0x7f130344;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_Broccoli = 0x7f14005a;

        public static int ThemeOverlay_Broccoli_AppBarOverlay = 0x7f1402aa;

        public static int ThemeOverlay_Broccoli_PopupOverlay = 0x7f1402ab;

        public static int Theme_Broccoli = 0x7f14024a;

        public static int Theme_Broccoli_ActionBar = 0x7f14024b;

        public static int Theme_Broccoli_NoActionBar = 0x7f14024c;

        public static int Theme_Broccoli_TransparentStatusBar = 0x7f14024d;

        public static int buttonStyle = 0x7f140495;

        public static int editTextStyle = 0x7f140496;

        public static int spinnerItemStyle = 0x7f140497;

        public static int textInputStyle = 0x7f140498;
    }

    public static final class styleable {
        private styleable() {}

        public static int CookingAssistantControls_maxSteps = 0;

        public static int CookingAssistantControls_position = 1;

        public static int[] CookingAssistantControls = { R.attr.maxSteps, R.attr.position };
    }

    public static final class xml {
        private xml() {}

        public static int _generated_res_locale_config = 0x7f160000;

        public static int about = 0x7f160001;

        public static int backup_and_restore = 0x7f160002;

        public static int file_paths = 0x7f160003;

        public static int settings = 0x7f160005;
    }
}
