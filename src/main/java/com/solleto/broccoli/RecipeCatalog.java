/*
 * Fetches a recipe catalog over HTTP, lets the user browse it, imports free recipes and applies
 * newer revisions of recipes already imported. Every catalog fetch goes through load(), which
 * reads one of two JSON layouts depending on PurchasedRecipes.available(). The entry points run
 * load() off the main thread and then post their results back with runOnUiThread, returning early
 * if the activity is going away. Free recipes flow from openPublication to importFreeRecipe, which
 * downloads the archive to a cache file. The file then goes either to the editor activity as a new
 * recipe or to applyUpdate, which rewrites the stored record. Which revision of each catalog id is
 * stored is tracked through BroccoliApplication's hasPublicationRevision and
 * rememberPublicationRevision.
 */
package com.solleto.broccoli;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.preference.PreferenceManager;

import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

final class RecipeCatalog {
    /**
     * Base for both the free catalog JSON and the free archive downloads; archive names are
     * appended directly, so it keeps its trailing slash.
     */
    private static final String PORTAL = "https://recipes.example/updates/receitas/";
    /**
     * Upper bound on a downloaded free archive, 2 MiB (2,097,152 bytes); a larger body is rejected
     * rather than truncated.
     */
    private static final int MAX_FREE_RECIPE_BYTES = 2 * 1024 * 1024;
    /**
     * Redirects are not followed, so a 3xx reply counts as unsuccessful and load or the download
     * returns null; the 10 second limit covers the whole call, including reading the body.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
        .followRedirects(false)
        .callTimeout(10, TimeUnit.SECONDS)
        .build();

    /**
     * price is null for a free listing; freeArchive is non-null only for a free listing with a
     * valid archive name; revision is either 64 lowercase hex characters or empty; originCode is
     * two uppercase letters or null.
     */
    record Listing(String id, String title, String preview, String price, String freeArchive, String author, String revision,
                   String origin, String originCode) {
    }

    private RecipeCatalog() {
    }

    /**
     * Opens the listing with the given id only if the fetched catalog marks it free; otherwise, or
     * if the fetch fails, it shows the could-not-be-imported toast.
     */
    static void openFreeListing(AppCompatActivity activity, String id) {
        var loading = new AlertDialog.Builder(activity)
            .setMessage(R.string.recipe_catalog_loading)
            .setNegativeButton(android.R.string.cancel, null)
            .show();

        CompletableFuture.supplyAsync(RecipeCatalog::load).thenAccept(listings ->
            activity.runOnUiThread(() -> {
                // Pressing cancel dismisses the loading dialog, so a result that arrives after
                // cancel is dropped here.
                if (activity.isFinishing() || activity.isDestroyed() || !loading.isShowing()) {
                    return;
                }
                loading.dismiss();
                Listing free = null;
                if (listings != null) {
                    for (var listing : listings) {
                        if (listing.id().equals(id) && listing.freeArchive() != null) {
                            free = listing;
                            break;
                        }
                    }
                }
                if (free == null) {
                    Toast.makeText(activity, R.string.recipe_could_not_be_imported_message, Toast.LENGTH_LONG).show();
                    return;
                }
                openPublication(activity, free);
            })
        );
    }

    /**
     * Runs in the background after the catalog loads and shows a snackbar only when there is
     * something new. An available update takes priority over a count of newly seen listings.
     */
    static void checkForNewListings(AppCompatActivity activity) {
        var app = (BroccoliApplication) activity.getApplication();
        CompletableFuture.runAsync(() -> {
            var listings = load();
            if (listings == null) {
                return;
            }
            var origins = new ArrayList<Listing>();
            for (var listing : listings) {
                if (!listing.origin().isEmpty()) {
                    origins.add(listing);
                }
            }
            // Only listings with a non-empty origin are passed on to the application.
            app.fillCatalogOrigins(origins);
            // An update exists when a free listing carries a revision that is not the one
            // remembered for that id and the recipe was imported before; listings never imported
            // do not count.
            var updateAvailable = listings.stream().anyMatch(listing ->
                listing.freeArchive() != null
                    && !listing.revision().isEmpty()
                    && !app.hasPublicationRevision(listing.id(), listing.revision())
                    && app.findCatalogRecipe(listing.id()) != null
            );
            activity.runOnUiThread(() -> {
                // Unlike the dialog paths, this one checks the lifecycle state, since there is no
                // dialog whose dismissal signals a cancel.
                if (activity.isFinishing() || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return;
                }
                var preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                // The seen set only grows: ids that drop out of the catalog stay in it, so a
                // listing that returns is not counted again.
                var key = "recipe-catalog-seen:";
                var previousIds = preferences.getStringSet(key, null);
                var currentIds = previousIds == null ? new HashSet<String>() : new HashSet<>(previousIds);
                for (var listing : listings) {
                    currentIds.add(listing.id());
                }
                preferences.edit().putStringSet(key, currentIds).apply();

                CharSequence message = null;
                if (updateAvailable) {
                    message = activity.getString(R.string.recipe_publication_update);
                } else if (previousIds != null && currentIds.size() > previousIds.size()) {
                    var count = currentIds.size() - previousIds.size();
                    message = activity.getResources().getQuantityString(R.plurals.recipe_catalog_new, count, count);
                }
                if (message != null) {
                    com.google.android.material.snackbar.Snackbar.make(
                        activity.findViewById(R.id.drawer_layout),
                        message,
                        com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
                    ).setAction(R.string.recipe_catalog_view, view -> open(activity)).show();
                }
            });
        });
    }

    /**
     * Shows the catalog as a list dialog; tapping an item opens a details dialog whose cancel
     * button calls open again, which fetches the catalog anew.
     */
    static void open(AppCompatActivity activity) {
        var loading = new AlertDialog.Builder(activity)
            .setTitle(R.string.recipe_catalog)
            .setMessage(R.string.recipe_catalog_loading)
            .setNegativeButton(android.R.string.cancel, null)
            .show();

        var app = (BroccoliApplication) activity.getApplication();
        CompletableFuture.runAsync(() -> {
            var listings = load();
            // Holds the ids of imported free recipes whose catalog revision differs from the
            // remembered one, using the same test as checkForNewListings; these items get an
            // update suffix and an apply button.
            var updates = new HashSet<String>();
            if (listings != null) {
                for (var listing : listings) {
                    if (listing.freeArchive() != null
                        && !listing.revision().isEmpty()
                        && !app.hasPublicationRevision(listing.id(), listing.revision())
                        && app.findCatalogRecipe(listing.id()) != null) {
                        updates.add(listing.id());
                    }
                }
            }
            activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed() || !loading.isShowing()) {
                return;
            }
            loading.dismiss();
            var catalog = new AlertDialog.Builder(activity)
                .setTitle(R.string.recipe_catalog)
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.recipe_updates_portal, (dialog, which) -> openPortal(activity));
            // An empty catalog and a failed fetch both show the error message.
            if (listings == null || listings.isEmpty()) {
                catalog.setMessage(R.string.recipe_catalog_error);
            } else {
                var items = listings.stream()
                    .map(listing -> listing.title() + " · " + (listing.price() == null ? activity.getString(R.string.recipe_catalog_free) : listing.price()) + (updates.contains(listing.id()) ? " · " + activity.getString(R.string.recipe_publication_update) : ""))
                    .toArray(String[]::new);
                // The item index maps straight into listings because items was built from it in
                // the same order.
                catalog.setItems(items, (dialog, index) -> {
                    var listing = listings.get(index);
                    boolean purchases = PurchasedRecipes.available();
                    boolean isFreeListing = listing.freeArchive() != null;
                    var description = listing.origin().isEmpty()
                        ? listing.preview()
                        : activity.getString(R.string.recipe_origin_info, Recipe.flagForOrigin(listing.originCode()), listing.origin())
                            + "\n\n" + listing.preview();
                    // The preview note is added only when purchases are unavailable and the
                    // listing is not free.
                    var preview = !purchases && !isFreeListing
                        ? description + "\n\n" + activity.getString(R.string.recipe_catalog_preview)
                        : description;
                    // Free listings get an add or apply button that leads to openPublication;
                    // other listings only get OK, which closes the dialog.
                    var details = new AlertDialog.Builder(activity)
                        .setTitle(items[index])
                        .setMessage(preview)
                        .setNegativeButton(android.R.string.cancel, (window, which) -> open(activity))
                        .setPositiveButton(isFreeListing ? (updates.contains(listing.id()) ? R.string.recipe_publication_apply : R.string.recipe_catalog_add) : android.R.string.ok, isFreeListing ? (window, which) -> openPublication(activity, listing) : null);
                    if (purchases) {
                        details.setNeutralButton(R.string.recipe_updates_portal, (window, which) -> openPortal(activity));
                    }
                    details.show();
                });
            }
            catalog.show();
            });
        });
    }

    /**
     * Returns null on a non-2xx status, on a network failure or on malformed JSON, and any single
     * bad entry discards the whole list. Both layouts read the id and archive keys under the same
     * names.
     */
    private static List<Listing> load() {
        boolean purchases = PurchasedRecipes.available();
        var apiUrl = purchases ? marketplacePortal() + "/api/catalog" : PORTAL + "catalogo.json";
        var request = new Request.Builder()
            .url(apiUrl)
            .header("Cache-Control", "no-cache")
            .build();
        try (var response = HTTP.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return null;
            }
            // peekBody reads at most 256 KiB, so a longer body is cut off and would then fail to
            // parse as JSON, giving null.
            var object = new JSONObject(response.peekBody(256 * 1024).string());
            var bundles = object.getJSONArray(purchases ? "listings" : "receituarios");
            var listings = new ArrayList<Listing>();
            // Prices are formatted as currency for the pt-PT locale: 250 cents becomes 2.50 in
            // that format.
            var moneyFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "PT"));
            for (int index = 0; index < bundles.length(); index++) {
                var bundle = bundles.getJSONObject(index);
                var cents = bundle.getInt(purchases ? "price_cents" : "centimos");
                var archive = bundle.optString("ficheiro");
                // In purchases mode nothing is free, so every listing gets a price and no archive.
                boolean free = !purchases && cents == 0;
                listings.add(new Listing(
                    bundle.getString("id"),
                    bundle.getString(purchases ? "title" : "titulo"),
                    bundle.getString(purchases ? "description" : "resumo"),
                    free ? null : moneyFormat.format(cents / 100.0),
                    // Only plain archive names are accepted, so the value can't
                    // inject a path or scheme into the download URL.
                    free && archive.matches("[a-z0-9][a-z0-9-]{0,79}\\.broccoli") ? archive : null,
                    bundle.optString(purchases ? "chef_name" : "chef"),
                    bundle.optString("revision").matches("[a-f0-9]{64}") ? bundle.optString("revision") : "",
                    bundle.optString(purchases ? "origin_name" : "pais").trim(),
                    bundle.optString(purchases ? "origin_country" : "codigo_pais").matches("[A-Z]{2}")
                        ? bundle.optString(purchases ? "origin_country" : "codigo_pais") : null
                ));
            }
            return listings;
        } catch (IOException | JSONException ignored) {
            return null;
        }
    }

    /**
     * Decides between a fresh import, an already-saved notice when the revision is empty or
     * already remembered, and an update confirmation when the stored recipe has an older revision.
     */
    private static void openPublication(AppCompatActivity activity, Listing listing) {
        var app = (BroccoliApplication) activity.getApplication();
        CompletableFuture.supplyAsync(() -> app.findCatalogRecipe(listing.id()))
            .whenComplete((saved, error) -> activity.runOnUiThread(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // A failure of the lookup itself is reported as an import failure rather than
                // treated as not saved.
                if (error != null) {
                    Toast.makeText(activity, R.string.recipe_could_not_be_imported_message, Toast.LENGTH_LONG).show();
                } else if (saved == null) {
                    importFreeRecipe(activity, listing, null);
                } else if (listing.revision().isEmpty() || app.hasPublicationRevision(listing.id(), listing.revision())) {
                    Toast.makeText(activity, R.string.recipe_already_saved, Toast.LENGTH_LONG).show();
                } else {
                    new AlertDialog.Builder(activity)
                        .setTitle(R.string.recipe_publication_update)
                        .setMessage(R.string.recipe_publication_update_confirmation)
                        .setNegativeButton(R.string.recipe_publication_keep, null)
                        .setPositiveButton(R.string.recipe_publication_apply, (dialog, which) -> importFreeRecipe(activity, listing, saved))
                        .show();
                }
            }));
    }

    /**
     * saved is null for a new import; otherwise it is the stored publication that the downloaded
     * archive will replace.
     */
    private static void importFreeRecipe(AppCompatActivity activity, Listing listing,
                                         BroccoliApplication.SavedPublication saved) {
        var loading = new AlertDialog.Builder(activity)
            .setMessage(R.string.recipe_catalog_importing)
            .setNegativeButton(android.R.string.cancel, null)
            .show();
        var app = (BroccoliApplication) activity.getApplication();
        CompletableFuture.supplyAsync(() -> {
            var request = new Request.Builder().url(PORTAL + listing.freeArchive()).build();
            try (var response = HTTP.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    return null;
                }
                // Peeking one byte past the limit detects an oversize body: 2,097,153 bytes read
                // means the archive is too large, and null is returned.
                var bytes = response.peekBody(MAX_FREE_RECIPE_BYTES + 1).bytes();
                if (bytes.length <= 0 || bytes.length > MAX_FREE_RECIPE_BYTES) {
                    return null;
                }
                // The archive goes to a uniquely named file in the cache directory so a
                // FileProvider content URI can be handed to other components.
                var file = File.createTempFile("chefpro-free-", ".broccoli", activity.getCacheDir());
                Files.write(file.toPath(), bytes);
                return file;
            } catch (IOException ignored) {
                return null;
            }
        }).whenComplete((file, error) -> activity.runOnUiThread(() -> {
            // If the user cancelled or the activity is gone, the downloaded file is deleted so it
            // does not stay in the cache.
            if (activity.isFinishing() || activity.isDestroyed() || !loading.isShowing()) {
                if (file != null) {
                    file.delete();
                }
                return;
            }
            loading.dismiss();
            if (file == null) {
                Toast.makeText(activity, R.string.recipe_could_not_be_imported_message, Toast.LENGTH_LONG).show();
                return;
            }
            var uri = FileProvider.getUriForFile(
                activity,
                "pt.palhotadoce.receitas.fileprovider",
                file
            );
            if (saved != null) {
                applyUpdate(activity, app, listing, saved, uri, file);
                return;
            }
            // For a new recipe the editor receives the archive URI together with the listing's
            // catalog metadata, which it can use to link the saved recipe to its catalog id and
            // revision.
            activity.startActivity(new Intent(activity, CreateAndEditRecipeActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .setData(uri)
                .putExtra("chefpro.catalog.recipe.id", listing.id())
                .putExtra("chefpro.catalog.recipe.author", listing.author())
                .putExtra("chefpro.catalog.recipe.origin", listing.origin())
                .putExtra("chefpro.catalog.recipe.originCode", listing.originCode())
                .putExtra("chefpro.catalog.recipe.revision", listing.revision()));
        }));
    }

    /**
     * Loads the recipe from the downloaded archive through the saved publication's component, tags
     * it with the catalog metadata and overwrites the stored record. Any exception thrown on the
     * way makes the final toast report failure.
     */
    private static void applyUpdate(AppCompatActivity activity,
                                    BroccoliApplication app,
                                    Listing listing,
                                    BroccoliApplication.SavedPublication saved,
                                    Uri uri,
                                    File file) {
        CompletableFuture.runAsync(() -> {
            try {
                var injector = saved.component();
                var loaded = injector.shareRecipeAsFileService().loadFromFile(uri).get();
                loaded.setCatalogId(listing.id());
                loaded.setOriginCountry(listing.origin());
                loaded.setOriginCode(listing.originCode());
                // The listing's author is used only when the archive does not name one.
                if (loaded.getAuthor().isEmpty()) {
                    loaded.setAuthor(listing.author());
                }
                var database = injector.database();

                database.runInTransaction(() -> {
                    var dao = database.recipeDAO();
                    // The record is read again inside the transaction so that the check and the
                    // update see the same state.
                    var current = dao.findCatalogRecipe(listing.id());
                    // Never overwrite a record that changed since the download started.
                    if (current == null
                        || current.getRecipeId() != saved.recipe().getRecipeId()
                        || !current.getCoreRecipe().equals(saved.recipe().getCoreRecipe())) {
                        throw new IllegalStateException("Saved recipe changed during download");
                    }
                    // The stored id, favorite flag and notes are carried over, so an update
                    // replaces the catalog content without losing the user's own data.
                    loaded.setRecipeId(current.getRecipeId());
                    loaded.setFavorite(current.isFavorite());
                    loaded.setNotes(current.getNotes());
                    dao.update(loaded.getCoreRecipe());
                });
                // The revision is remembered only after the transaction commits, so a rejected or
                // failed update is offered again later.
                app.rememberPublicationRevision(listing.id(), listing.revision());
            } finally {
                // The temp file is removed whether or not the update succeeded.
                file.delete();
            }
        }).whenComplete((ignored, error) -> activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Toast.makeText(
                    activity,
                    error == null ? R.string.recipe_saved_message : R.string.recipe_could_not_be_saved_message,
                    Toast.LENGTH_LONG
                ).show();
            }
        }));
    }

    /**
     * A missing browser or viewer for the URL is reported with a short toast instead of crashing.
     */
    private static void openPortal(AppCompatActivity activity) {
        try {
            boolean purchases = PurchasedRecipes.available();
            var portalUrl = purchases
                ? marketplacePortal() + "/#catalogo"
                : PORTAL + "loja.html";
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(portalUrl)));
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(activity, R.string.recipe_updates_error, Toast.LENGTH_SHORT).show();
        }
    }

    // Marketplace base URL without a trailing slash.
    private static String marketplacePortal() {
        var portal = "";
        return portal.endsWith("/") ? portal.substring(0, portal.length() - 1) : portal;
    }
}
