/*
 * Wires the recipe app's object graph. A builder collects the Application, a cookbook id string
 * and a DatabaseModule, then creates one component whose constructor sets up every provider in
 * initialize. That component hands out the database, backup, restore, image and sharing services.
 * Providers wrapped in DoubleCheck create their object once per component and return it from then
 * on, while the unwrapped providers and several direct methods build a new object on every call.
 * The component also builds a class-keyed map of twelve per-screen factories and places it in
 * BroccoliApplication as a DispatchingAndroidInjector. Injecting an activity, fragment or dialog
 * makes a short-lived subcomponent that copies shared objects from the parent into that screen,
 * and four view models are reached through one shared ViewModelFactory.
 */
package com.solleto.broccoli.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.BroccoliApplication;
import com.solleto.broccoli.BroccoliApplication_MembersInjector;
import com.solleto.broccoli.BroccoliDatabase;
import com.solleto.broccoli.backup.BackupAndRestoreFragment;
import com.solleto.broccoli.backup.BackupAndRestoreFragment_MembersInjector;
import com.solleto.broccoli.backup.BackupService;
import com.solleto.broccoli.backup.BackupService_Factory;
import com.solleto.broccoli.backup.RestoreService;
import com.solleto.broccoli.backup.RestoreService_Factory;
import com.solleto.broccoli.category.CategoryDAO;
import com.solleto.broccoli.category.CategoryDialog;
import com.solleto.broccoli.category.CategoryDialog_MembersInjector;
import com.solleto.broccoli.category.CategoryFragment;
import com.solleto.broccoli.category.CategoryFragment_MembersInjector;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.category.CategoryRepository_Factory;
import com.solleto.broccoli.category.CategoryViewModel;
import com.solleto.broccoli.category.CategoryViewModel_Factory;
import com.solleto.broccoli.recipe.RecipeDAO;
import com.solleto.broccoli.recipe.RecipeModule;
import com.solleto.broccoli.recipe.RecipeModule_CompressorFactory;
import com.solleto.broccoli.recipe.RecipeModule_ScaledQuantityBuilderFactory;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.RecipeRepository_Factory;
import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity;
import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity_MembersInjector;
import com.solleto.broccoli.recipe.cooking.CookingAssistantFragment;
import com.solleto.broccoli.recipe.cooking.CookingAssistantViewModel;
import com.solleto.broccoli.recipe.cooking.CookingAssistantViewModel_Factory;
import com.solleto.broccoli.recipe.cooking.PageableRecipeBuilder;
import com.solleto.broccoli.recipe.cooking.PageableRecipeBuilder_Factory;
import com.solleto.broccoli.recipe.cooking.ScalingDialog;
import com.solleto.broccoli.recipe.cooking.ScalingDialog_MembersInjector;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity_MembersInjector;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel_Factory;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity_MembersInjector;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.images.RecipeImageService_Factory;
import com.solleto.broccoli.recipe.importing.RecipeImportService;
import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;
import com.solleto.broccoli.recipe.list.RecipeFragment;
import com.solleto.broccoli.recipe.list.RecipeFragment_MembersInjector;
import com.solleto.broccoli.recipe.list.RecipeViewModel;
import com.solleto.broccoli.recipe.list.RecipeViewModel_Factory;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader_Factory;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter_Factory;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.recipe.sharing.ShareableRecipeBuilder;
import com.solleto.broccoli.recipe.sharing.ShareableRecipeBuilder_Factory;
import com.solleto.broccoli.seasons.MonthFragment;
import com.solleto.broccoli.seasons.MonthFragment_MembersInjector;
import com.solleto.broccoli.seasons.SeasonalCalendarHolder;
import com.solleto.broccoli.seasons.SeasonsModule;
import com.solleto.broccoli.seasons.SeasonsModule_SeasonalCalendarHolderFactory;
import com.solleto.broccoli.settings.SettingsFragment;
import com.solleto.broccoli.settings.SettingsFragment_MembersInjector;
import com.solleto.broccoli.support.RatingService;
import com.solleto.broccoli.support.SupportFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked warnings come from the raw Map and Provider casts below. Java generics are
 * invariant, so a Provider<RecipeViewModel> is not a Provider<ViewModel>, and the specifically
 * typed providers can only enter the wider maps through a raw cast.
 */
@SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
public final class DaggerApplicationComponent {
  // No instances are ever made; the class only groups the builder and the implementation types
  // nested below.
  private DaggerApplicationComponent() {
  }

  // Each call returns a new, empty Builder. Two builders lead to two independent components, each
  // with its own set of once-per-component objects, including its own database from the supplied
  // module.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Collects the three values the component cannot create itself. Setters may be called in any
  // order and more than once, with the last value kept; build() then checks that none was left
  // unset.
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    /**
     * Bound as a plain String and later passed into every RecipeImageService, so all image
     * services created by one component share the same id.
     */
    private String cookbookId;

    /**
     * Supplied from outside, unlike the recipe, seasons and support modules that build() creates
     * itself, so the caller decides how the database and DAOs are produced.
     */
    private DatabaseModule databaseModule;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException right away, so a null argument never gets as far
      // as build(). Returning this allows chaining, as in
      // builder().application(app).cookbookId(id).database(module).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder cookbookId(String cookbookId) {
      // Same null rule as the other setters: an absent id fails here, not later inside an image
      // service.
      this.cookbookId = Preconditions.checkNotNull(cookbookId);
      return this;
    }

    @Override
    public Builder database(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Each requirement check throws IllegalStateException naming the missing type if its setter
      // was never called. For example, omitting cookbookId(...) fails on the next line, before any
      // provider exists.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(cookbookId, String.class);
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      // The other three modules need no outside input, so a fresh instance of each is made here.
      // They are passed into initialize and not kept as fields afterwards.
      return new ApplicationComponentImpl(databaseModule, new RecipeModule(), new SeasonsModule(), new SupportModule(), application, cookbookId);
    }
  }

  // Holds every provider of the application-wide graph. All provider fields are filled once, in
  // initialize, which the constructor calls. They are then read by the public service methods and
  // by the screen subcomponents, which reach them through their stored parent reference.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept directly, next to applicationProvider, so methods such as recipeImageService() and the
     * import service can pass it without going through a provider.
     */
    private final Application application;

    private final String cookbookId;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Whether a provider below hands out one shared object or a new one per get() is decided in
     * initialize by wrapping it in DoubleCheck or not; the field types do not show it.
     */
    private Provider<Application> applicationProvider;

    private Provider<BroccoliDatabase> databaseProvider;

    private Provider<CategoryDAO> categoryDAOProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<Compressor> compressorProvider;

    private Provider<String> cookbookIdProvider;

    private Provider<RecipeImageService> recipeImageServiceProvider;

    private Provider<RecipeZipReader> recipeZipReaderProvider;

    private Provider<RecipeDAO> recipeDAOProvider;

    private Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider;

    private Provider<RecipeRepository> recipeRepositoryProvider;

    private Provider<RestoreService> restoreServiceProvider;

    private Provider<RecipeZipWriter> recipeZipWriterProvider;

    private Provider<BackupService> backupServiceProvider;

    private Provider<RecipeViewModel> recipeViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<CreateAndEditRecipeViewModel> createAndEditRecipeViewModelProvider;

    private Provider<ScaledQuantityBuilder> scaledQuantityBuilderProvider;

    private Provider<PageableRecipeBuilder> pageableRecipeBuilderProvider;

    private Provider<CookingAssistantViewModel> cookingAssistantViewModelProvider;

    /**
     * Provider of the map from view model class to view model provider; it is the only input of
     * the ViewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<RatingService> ratingServiceProvider;

    private Provider<ShareableRecipeBuilder> shareableRecipeBuilderProvider;

    /**
     * Providers of per-screen factories. Each get() returns a new factory object that holds
     * nothing but this component.
     */
    private Provider<ActivityModule_CreateAndEditRecipeActivity.CreateAndEditRecipeActivitySubcomponent.Factory> createAndEditRecipeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_RecipeDetailsActivity.RecipeDetailsActivitySubcomponent.Factory> recipeDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CookingAssistantActivity.CookingAssistantActivitySubcomponent.Factory> cookingAssistantActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_RecipesFragment.RecipeFragmentSubcomponent.Factory> recipeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CategoryDialog.CategoryDialogSubcomponent.Factory> categoryDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MonthFragment.MonthFragmentSubcomponent.Factory> monthFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BackupAndRestoreFragment.BackupAndRestoreFragmentSubcomponent.Factory> backupAndRestoreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CookingAssistantFragment.CookingAssistantFragmentSubcomponent.Factory> cookingAssistantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ScalingDialog.ScalingDialogSubcomponent.Factory> scalingDialogSubcomponentFactoryProvider;

    /**
     * Stores the application and cookbook id first, then builds all providers. The public methods
     * rely on initialize having finished, and the constructor guarantees that before the object is
     * returned from build().
     */
    private ApplicationComponentImpl(DatabaseModule databaseModuleParam, RecipeModule recipeModuleParam, SeasonsModule seasonsModuleParam, SupportModule supportModuleParam, Application applicationParam, String cookbookIdParam) {
      this.application = applicationParam;
      this.cookbookId = cookbookIdParam;
      initialize(databaseModuleParam, recipeModuleParam, seasonsModuleParam, supportModuleParam, applicationParam, cookbookIdParam);
    }

    /**
     * Builds a new map on each call with twelve entries, one per screen class; the size hint 12
     * equals the number of put calls. The raw Provider casts let each specifically typed factory
     * provider stand in as a provider of AndroidInjector.Factory. A screen whose class is not a
     * key here cannot be injected through the dispatching injector, and the lookup fails for it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return (Map) MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(CreateAndEditRecipeActivity.class, (Provider) createAndEditRecipeActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) recipeDetailsActivitySubcomponentFactoryProvider).put(CookingAssistantActivity.class, (Provider) cookingAssistantActivitySubcomponentFactoryProvider).put(RecipeFragment.class, (Provider) recipeFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(CategoryDialog.class, (Provider) categoryDialogSubcomponentFactoryProvider).put(MonthFragment.class, (Provider) monthFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).put(BackupAndRestoreFragment.class, (Provider) backupAndRestoreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(CookingAssistantFragment.class, (Provider) cookingAssistantFragmentSubcomponentFactoryProvider).put(ScalingDialog.class, (Provider) scalingDialogSubcomponentFactoryProvider).build();
    }

    /**
     * The second map, for string-keyed factories, is empty, so lookup rests only on the class
     * keys. A new injector with a new map is created whenever this runs, which here is once per
     * inject(BroccoliApplication).
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Every call creates a new writer around a new RecipeImageService, built through
     * recipeImageService() below.
     */
    private RecipeZipWriter recipeZipWriter() {
      return new RecipeZipWriter(recipeImageService());
    }

    /**
     * A new reader each call, around a new image service but with the single shared
     * CategoryRepository.
     */
    private RecipeZipReader recipeZipReader() {
      return new RecipeZipReader(recipeImageService(), categoryRepositoryProvider.get());
    }

    /**
     * Order matters here. Each Factory.create call receives the provider fields named in its
     * arguments at that moment, so a provider must be assigned before any later line passes it on.
     * Moving the recipeRepositoryProvider line below restoreServiceProvider, for instance, would
     * hand the restore factory a null provider. The subcomponent factory providers come first and
     * need no ordering, because they only read applicationComponentImpl when get() is called.
     */
    private void initialize(final DatabaseModule databaseModuleParam,
        final RecipeModule recipeModuleParam, final SeasonsModule seasonsModuleParam,
        final SupportModule supportModuleParam, final Application applicationParam,
        final String cookbookIdParam) {
      // Every get() creates a new subcomponent factory. Each factory keeps only this component, so
      // the screen it serves can later read the shared providers from it.
      this.createAndEditRecipeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CreateAndEditRecipeActivity.CreateAndEditRecipeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CreateAndEditRecipeActivity.CreateAndEditRecipeActivitySubcomponent.Factory get() {
          return new CreateAndEditRecipeActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.recipeDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_RecipeDetailsActivity.RecipeDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_RecipeDetailsActivity.RecipeDetailsActivitySubcomponent.Factory get() {
          return new RecipeDetailsActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.cookingAssistantActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CookingAssistantActivity.CookingAssistantActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CookingAssistantActivity.CookingAssistantActivitySubcomponent.Factory get(
            ) {
          return new CookingAssistantActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.recipeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RecipesFragment.RecipeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_RecipesFragment.RecipeFragmentSubcomponent.Factory get() {
          return new RecipeFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CategoryFragment.CategoryFragmentSubcomponent.Factory get() {
          return new CategoryFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.categoryDialogSubcomponentFactoryProvider = new Provider<FragmentModule_CategoryDialog.CategoryDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_CategoryDialog.CategoryDialogSubcomponent.Factory get() {
          return new CategoryDialogSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.monthFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MonthFragment.MonthFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MonthFragment.MonthFragmentSubcomponent.Factory get() {
          return new MonthFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.supportFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory get() {
          return new SupportFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.backupAndRestoreFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BackupAndRestoreFragment.BackupAndRestoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BackupAndRestoreFragment.BackupAndRestoreFragmentSubcomponent.Factory get(
            ) {
          return new BackupAndRestoreFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.cookingAssistantFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CookingAssistantFragment.CookingAssistantFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CookingAssistantFragment.CookingAssistantFragmentSubcomponent.Factory get(
            ) {
          return new CookingAssistantFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.scalingDialogSubcomponentFactoryProvider = new Provider<FragmentModule_ScalingDialog.ScalingDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_ScalingDialog.ScalingDialogSubcomponent.Factory get() {
          return new ScalingDialogSubcomponentFactory(applicationComponentImpl);
        }
      };
      // InstanceFactory returns the same given object on every get(), so the Application and,
      // further down, the cookbook id are fixed for the component's lifetime.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck creates the database lazily on the first get() and returns that same object
      // afterwards. It locks so that concurrent first calls still build only one. Both DAO
      // providers below take this single database provider.
      this.databaseProvider = DoubleCheck.provider(DatabaseModule_DatabaseFactory.create(databaseModuleParam));
      this.categoryDAOProvider = DoubleCheck.provider(DatabaseModule_CategoryDAOFactory.create(databaseModuleParam, databaseProvider));
      // One shared CategoryRepository per component; the readers, view models, backup and restore
      // services and the settings screen all draw from this provider.
      this.categoryRepositoryProvider = DoubleCheck.provider(CategoryRepository_Factory.create(applicationProvider, categoryDAOProvider));
      // One Compressor shared by every image service, even though the image services themselves
      // are rebuilt on each request.
      this.compressorProvider = DoubleCheck.provider(RecipeModule_CompressorFactory.create(recipeModuleParam, applicationProvider));
      this.cookbookIdProvider = InstanceFactory.create(cookbookIdParam);
      // Not wrapped in DoubleCheck, so each get() builds a new RecipeImageService. All of them
      // still use the shared Compressor and the same cookbook id.
      this.recipeImageServiceProvider = RecipeImageService_Factory.create(applicationProvider, compressorProvider, cookbookIdProvider);
      // Also unscoped, like the writer provider further down: each get() gives a new reader or
      // writer.
      this.recipeZipReaderProvider = RecipeZipReader_Factory.create(recipeImageServiceProvider, categoryRepositoryProvider);
      this.recipeDAOProvider = DoubleCheck.provider(DatabaseModule_RecipeDAOFactory.create(databaseModuleParam, databaseProvider));
      this.seasonalCalendarHolderProvider = DoubleCheck.provider(SeasonsModule_SeasonalCalendarHolderFactory.create(seasonsModuleParam, applicationProvider));
      // Shared repository built from the recipe DAO, an image service, the seasonal calendar
      // holder and the category repository. Because it is wrapped in DoubleCheck, every screen and
      // service that receives it sees the same object.
      this.recipeRepositoryProvider = DoubleCheck.provider(RecipeRepository_Factory.create(recipeDAOProvider, recipeImageServiceProvider, seasonalCalendarHolderProvider, categoryRepositoryProvider));
      // Restore and backup services are single shared objects. They are created on first use,
      // which is either the first restoreService()/backupService() call or the first injection of
      // the backup and restore fragment.
      this.restoreServiceProvider = DoubleCheck.provider(RestoreService_Factory.create(applicationProvider, recipeZipReaderProvider, recipeRepositoryProvider, recipeImageServiceProvider, categoryRepositoryProvider));
      this.recipeZipWriterProvider = RecipeZipWriter_Factory.create(recipeImageServiceProvider);
      this.backupServiceProvider = DoubleCheck.provider(BackupService_Factory.create(applicationProvider, recipeZipWriterProvider, recipeRepositoryProvider, categoryRepositoryProvider));
      // View model providers are unscoped, so each get() creates a new view model, filled with the
      // shared repositories and, for editing, a new image service.
      this.recipeViewModelProvider = RecipeViewModel_Factory.create(recipeRepositoryProvider, categoryRepositoryProvider);
      this.categoryViewModelProvider = CategoryViewModel_Factory.create(categoryRepositoryProvider);
      this.createAndEditRecipeViewModelProvider = CreateAndEditRecipeViewModel_Factory.create(recipeRepositoryProvider, recipeImageServiceProvider, categoryRepositoryProvider);
      // A shared ScaledQuantityBuilder. The pageable recipe builder that uses it is unscoped, so
      // each cooking assistant view model gets its own builder over the same scaled quantity
      // builder.
      this.scaledQuantityBuilderProvider = DoubleCheck.provider(RecipeModule_ScaledQuantityBuilderFactory.create(recipeModuleParam));
      this.pageableRecipeBuilderProvider = PageableRecipeBuilder_Factory.create(applicationProvider, scaledQuantityBuilderProvider);
      this.cookingAssistantViewModelProvider = CookingAssistantViewModel_Factory.create(pageableRecipeBuilderProvider);
      // Four entries, matching the size hint 4. The map's values are the unscoped providers
      // themselves, so looking up a class and calling get() yields a new view model each time. A
      // view model class missing here cannot be supplied through this map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(RecipeViewModel.class, (Provider) recipeViewModelProvider).put(CategoryViewModel.class, (Provider) categoryViewModelProvider).put(CreateAndEditRecipeViewModel.class, (Provider) createAndEditRecipeViewModelProvider).put(CookingAssistantViewModel.class, (Provider) cookingAssistantViewModelProvider).build();
      // One ViewModelFactory shared by every screen that receives it. The map provider is cast raw
      // because its declared generic type differs from the parameter type the factory expects.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create((Provider) mapOfClassOfAndProviderOfViewModelProvider));
      // The rating service and shareable recipe builder are each created once and then shared.
      this.ratingServiceProvider = DoubleCheck.provider(SupportModule_RatingServiceFactory.create(supportModuleParam));
      this.shareableRecipeBuilderProvider = DoubleCheck.provider(ShareableRecipeBuilder_Factory.create(applicationProvider, recipeImageServiceProvider));
    }

    /**
     * Sets the dispatching injector on the application. Until this runs, the application holds no
     * injector from this component to pass to its screens.
     */
    @Override
    public void inject(BroccoliApplication application) {
      injectBroccoliApplication(application);
    }

    /**
     * Returns the same database on every call; the first call, from here or from any DAO provider,
     * creates it.
     */
    @Override
    public BroccoliDatabase database() {
      return databaseProvider.get();
    }

    /**
     * Builds the service directly rather than through recipeImageServiceProvider, with the same
     * three inputs. Each call returns a new service that uses the shared compressor and this
     * component's cookbook id.
     */
    @Override
    public RecipeImageService recipeImageService() {
      return new RecipeImageService(application, compressorProvider.get(), cookbookId);
    }

    /**
     * Returns the single shared instance. The backup and restore fragment injection reads the same
     * provider, so both see one object, and the same holds for backupService().
     */
    @Override
    public RestoreService restoreService() {
      return restoreServiceProvider.get();
    }

    @Override
    public BackupService backupService() {
      return backupServiceProvider.get();
    }

    /**
     * Returns a new sharing service on each call, each with its own new writer and reader and so
     * two new image services. The two activities that receive it each get separate instances.
     */
    @Override
    public ShareRecipeAsFileService shareRecipeAsFileService() {
      return new ShareRecipeAsFileService(application, recipeZipWriter(), recipeZipReader());
    }

    /**
     * Hands the application a newly built dispatching injector and returns the same instance
     * unchanged.
     */
    private BroccoliApplication injectBroccoliApplication(BroccoliApplication instance) {
      BroccoliApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates one subcomponent per SupportFragment passed in. The null check throws
  // NullPointerException before any subcomponent exists; every factory below follows this same
  // pattern.
  private static final class SupportFragmentSubcomponentFactory implements FragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SupportFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_SupportFragment.SupportFragmentSubcomponent create(SupportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SupportFragmentSubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Registered in the injector map even though it injects nothing, so that injecting a
  // SupportFragment finds an entry instead of failing on lookup.
  private static final class SupportFragmentSubcomponentImpl implements FragmentModule_SupportFragment.SupportFragmentSubcomponent {
    private final SupportFragmentSubcomponentImpl supportFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private SupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SupportFragment arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Leaves the fragment untouched; the call completes without setting any field.
     */
    @Override
    public void inject(SupportFragment arg0) {
    }
  }

  // Makes a subcomponent for a BackupAndRestoreFragment, keeping only the parent component.
  private static final class BackupAndRestoreFragmentSubcomponentFactory implements FragmentModule_BackupAndRestoreFragment.BackupAndRestoreFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BackupAndRestoreFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_BackupAndRestoreFragment.BackupAndRestoreFragmentSubcomponent create(
        BackupAndRestoreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BackupAndRestoreFragmentSubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Lives only for one injection. It reads the parent's providers at inject time, not at creation
  // time.
  private static final class BackupAndRestoreFragmentSubcomponentImpl implements FragmentModule_BackupAndRestoreFragment.BackupAndRestoreFragmentSubcomponent {
    private final BackupAndRestoreFragmentSubcomponentImpl backupAndRestoreFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private BackupAndRestoreFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, BackupAndRestoreFragment arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(BackupAndRestoreFragment arg0) {
      injectBackupAndRestoreFragment(arg0);
    }

    /**
     * Gives the fragment the same BackupService and RestoreService that backupService() and
     * restoreService() return. Whichever asks first causes the object to be created.
     */
    private BackupAndRestoreFragment injectBackupAndRestoreFragment(
        BackupAndRestoreFragment instance) {
      BackupAndRestoreFragment_MembersInjector.injectBackupService(instance, applicationComponentImpl.backupServiceProvider.get());
      BackupAndRestoreFragment_MembersInjector.injectRestoreService(instance, applicationComponentImpl.restoreServiceProvider.get());
      return instance;
    }
  }

  // Makes a subcomponent per SettingsFragment, rejecting null the same way as the other factories.
  private static final class SettingsFragmentSubcomponentFactory implements FragmentModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingsFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_SettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment arg0
        ) {
      Preconditions.checkNotNull(arg0);
      return new SettingsFragmentSubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  private static final class SettingsFragmentSubcomponentImpl implements FragmentModule_SettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SettingsFragment arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    /**
     * The settings screen receives the one CategoryRepository shared with the view models, readers
     * and backup services, so changes made through it are seen through the same object elsewhere.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectCategoryRepository(instance, applicationComponentImpl.categoryRepositoryProvider.get());
      return instance;
    }
  }

  // Makes a subcomponent per CookingAssistantFragment.
  private static final class CookingAssistantFragmentSubcomponentFactory implements FragmentModule_CookingAssistantFragment.CookingAssistantFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CookingAssistantFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_CookingAssistantFragment.CookingAssistantFragmentSubcomponent create(
        CookingAssistantFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CookingAssistantFragmentSubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Like the support fragment's subcomponent, it exists so the fragment's class has an entry in
  // the injector map.
  private static final class CookingAssistantFragmentSubcomponentImpl implements FragmentModule_CookingAssistantFragment.CookingAssistantFragmentSubcomponent {
    private final CookingAssistantFragmentSubcomponentImpl cookingAssistantFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private CookingAssistantFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, CookingAssistantFragment arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * No members are set; the fragment gets nothing from this component directly.
     */
    @Override
    public void inject(CookingAssistantFragment arg0) {
    }
  }

  // Makes a subcomponent per ScalingDialog.
  private static final class ScalingDialogSubcomponentFactory implements FragmentModule_ScalingDialog.ScalingDialogSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ScalingDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_ScalingDialog.ScalingDialogSubcomponent create(ScalingDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScalingDialogSubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  private static final class ScalingDialogSubcomponentImpl implements FragmentModule_ScalingDialog.ScalingDialogSubcomponent {
    private final ScalingDialogSubcomponentImpl scalingDialogSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private ScalingDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ScalingDialog arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(ScalingDialog arg0) {
      injectScalingDialog(arg0);
    }

    /**
     * Gives the dialog the shared ViewModelFactory, the same instance every other view-model-based
     * screen receives.
     */
    private ScalingDialog injectScalingDialog(ScalingDialog instance) {
      ScalingDialog_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Makes a subcomponent per CookingAssistantActivity.
  private static final class CookingAssistantActivitySubcomponentFactory implements ActivityModule_CookingAssistantActivity.CookingAssistantActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CookingAssistantActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_CookingAssistantActivity.CookingAssistantActivitySubcomponent create(
        CookingAssistantActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CookingAssistantActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Per-injection subcomponent for the cooking assistant activity; it reads the parent's shared
  // ViewModelFactory when inject runs.
  private static final class CookingAssistantActivitySubcomponentImpl implements ActivityModule_CookingAssistantActivity.CookingAssistantActivitySubcomponent {
    private final CookingAssistantActivitySubcomponentImpl cookingAssistantActivitySubcomponentImpl;

    private final ApplicationComponentImpl applicationComponentImpl;

    private CookingAssistantActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, CookingAssistantActivity arg0Param) {
      this.cookingAssistantActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(CookingAssistantActivity arg0) {
      injectCookingAssistantActivity(arg0);
    }

    /**
     * Only the ViewModelFactory is set. Any cooking assistant view model is reached through it and
     * the view model map, and each lookup builds a new pageable recipe builder.
     */
    private CookingAssistantActivity injectCookingAssistantActivity(
        CookingAssistantActivity instance) {
      CookingAssistantActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Makes a subcomponent per CategoryDialog.
  private static final class CategoryDialogSubcomponentFactory implements FragmentModule_CategoryDialog.CategoryDialogSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CategoryDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_CategoryDialog.CategoryDialogSubcomponent create(CategoryDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategoryDialogSubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  private static final class CategoryDialogSubcomponentImpl implements FragmentModule_CategoryDialog.CategoryDialogSubcomponent {
    private final CategoryDialogSubcomponentImpl categoryDialogSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private CategoryDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CategoryDialog arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(CategoryDialog arg0) {
      injectCategoryDialog(arg0);
    }

    /**
     * Gives the dialog the shared ViewModelFactory; its category view model is built through the
     * map from the shared CategoryRepository.
     */
    private CategoryDialog injectCategoryDialog(CategoryDialog instance) {
      CategoryDialog_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Makes a subcomponent per CategoryFragment.
  private static final class CategoryFragmentSubcomponentFactory implements FragmentModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CategoryFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_CategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment arg0
        ) {
      Preconditions.checkNotNull(arg0);
      return new CategoryFragmentSubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  private static final class CategoryFragmentSubcomponentImpl implements FragmentModule_CategoryFragment.CategoryFragmentSubcomponent {
    private final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private CategoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CategoryFragment arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(CategoryFragment arg0) {
      injectCategoryFragment(arg0);
    }

    /**
     * Same single ViewModelFactory as the category dialog, so both screens obtain category view
     * models through one factory.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Makes a subcomponent per MonthFragment.
  private static final class MonthFragmentSubcomponentFactory implements FragmentModule_MonthFragment.MonthFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MonthFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_MonthFragment.MonthFragmentSubcomponent create(MonthFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MonthFragmentSubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  private static final class MonthFragmentSubcomponentImpl implements FragmentModule_MonthFragment.MonthFragmentSubcomponent {
    private final MonthFragmentSubcomponentImpl monthFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private MonthFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MonthFragment arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(MonthFragment arg0) {
      injectMonthFragment(arg0);
    }

    /**
     * Gives the fragment the shared SeasonalCalendarHolder, read from the same provider the recipe
     * repository is built from.
     */
    private MonthFragment injectMonthFragment(MonthFragment instance) {
      MonthFragment_MembersInjector.injectSeasonalCalendarHolder(instance, applicationComponentImpl.seasonalCalendarHolderProvider.get());
      return instance;
    }
  }

  // Makes a subcomponent per RecipeDetailsActivity.
  private static final class RecipeDetailsActivitySubcomponentFactory implements ActivityModule_RecipeDetailsActivity.RecipeDetailsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RecipeDetailsActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_RecipeDetailsActivity.RecipeDetailsActivitySubcomponent create(
        RecipeDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecipeDetailsActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Per-injection subcomponent for the recipe details activity. It mixes shared objects with a
  // freshly built sharing service.
  private static final class RecipeDetailsActivitySubcomponentImpl implements ActivityModule_RecipeDetailsActivity.RecipeDetailsActivitySubcomponent {
    private final RecipeDetailsActivitySubcomponentImpl recipeDetailsActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private RecipeDetailsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        RecipeDetailsActivity arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(RecipeDetailsActivity arg0) {
      injectRecipeDetailsActivity(arg0);
    }

    /**
     * The repository and shareable recipe builder are the shared instances. The
     * ShareRecipeAsFileService is new for each injected activity, with its own writer, reader and
     * image services. The three calls set independent members, so their order carries no
     * dependency.
     */
    private RecipeDetailsActivity injectRecipeDetailsActivity(RecipeDetailsActivity instance) {
      RecipeDetailsActivity_MembersInjector.injectRecipeRepository(instance, applicationComponentImpl.recipeRepositoryProvider.get());
      RecipeDetailsActivity_MembersInjector.injectShareRecipeAsFileService(instance, applicationComponentImpl.shareRecipeAsFileService());
      RecipeDetailsActivity_MembersInjector.injectShareableRecipeBuilder(instance, applicationComponentImpl.shareableRecipeBuilderProvider.get());
      return instance;
    }
  }

  // Makes a subcomponent per RecipeFragment.
  private static final class RecipeFragmentSubcomponentFactory implements FragmentModule_RecipesFragment.RecipeFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RecipeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_RecipesFragment.RecipeFragmentSubcomponent create(RecipeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecipeFragmentSubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  private static final class RecipeFragmentSubcomponentImpl implements FragmentModule_RecipesFragment.RecipeFragmentSubcomponent {
    private final RecipeFragmentSubcomponentImpl recipeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private RecipeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        RecipeFragment arg0Param) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(RecipeFragment arg0) {
      injectRecipeFragment(arg0);
    }

    /**
     * The recipe list screen receives only the shared ViewModelFactory. Its RecipeViewModel comes
     * from the map provider and is new on each lookup, built over the shared recipe and category
     * repositories.
     */
    private RecipeFragment injectRecipeFragment(RecipeFragment instance) {
      RecipeFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Makes a subcomponent per CreateAndEditRecipeActivity.
  private static final class CreateAndEditRecipeActivitySubcomponentFactory implements ActivityModule_CreateAndEditRecipeActivity.CreateAndEditRecipeActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CreateAndEditRecipeActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_CreateAndEditRecipeActivity.CreateAndEditRecipeActivitySubcomponent create(
        CreateAndEditRecipeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreateAndEditRecipeActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Subcomponent for the create and edit activity. It is the only one here that builds an object
  // of its own, the import service, rather than just copying from the parent.
  private static final class CreateAndEditRecipeActivitySubcomponentImpl implements ActivityModule_CreateAndEditRecipeActivity.CreateAndEditRecipeActivitySubcomponent {
    private final CreateAndEditRecipeActivitySubcomponentImpl createAndEditRecipeActivitySubcomponentImpl;

    private final ApplicationComponentImpl applicationComponentImpl;

    private CreateAndEditRecipeActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, CreateAndEditRecipeActivity arg0Param) {
      this.createAndEditRecipeActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Builds a new import service on each call from the parent's Application and a new
     * RecipeImageService. The service is not kept, so each injected activity gets its own.
     */
    private RecipeImportService recipeImportService() {
      return new RecipeImportService(applicationComponentImpl.application, applicationComponentImpl.recipeImageService());
    }

    @Override
    public void inject(CreateAndEditRecipeActivity arg0) {
      injectCreateAndEditRecipeActivity(arg0);
    }

    /**
     * Sets four members. The ViewModelFactory and RatingService are the shared instances; the
     * import and sharing services are built new for this activity. None of these steps depends on
     * another, so they can be reordered.
     */
    private CreateAndEditRecipeActivity injectCreateAndEditRecipeActivity(
        CreateAndEditRecipeActivity instance) {
      CreateAndEditRecipeActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      CreateAndEditRecipeActivity_MembersInjector.injectRecipeImportService(instance, recipeImportService());
      CreateAndEditRecipeActivity_MembersInjector.injectShareRecipeAsFileService(instance, applicationComponentImpl.shareRecipeAsFileService());
      CreateAndEditRecipeActivity_MembersInjector.injectRatingService(instance, applicationComponentImpl.ratingServiceProvider.get());
      return instance;
    }
  }
}
