/*
 * Connects the app to a marketplace server over HTTPS, lists the user's purchases, and opens each
 * one either as a recipe file for the editor or as an imported cookbook. show() starts the flow:
 * without a stored session token it first pairs with a 32-character code, trades that for a token
 * kept in no-backup storage, then calls show() again. All network and file work goes through
 * run(), which calls a Callable off the UI thread and returns its result on the UI thread, or
 * shows an error toast. Every request uses one shared client and is built by request(), which
 * resolves paths against ORIGIN and adds the bearer token when one is given.
 */
package com.solleto.broccoli;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;

import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

final class PurchasedRecipes {
    /**
     * Caps the bytes written by download(): 100 × 1024 × 1024 = 104,857,600. The check runs after
     * each chunk, so an oversized body is abandoned as soon as the running total passes the cap.
     */
    private static final long MAX_ARCHIVE_BYTES = 100L * 1024L * 1024L;
    private static final HttpUrl ORIGIN = HttpUrl.parse("");
    private static final MediaType JSON = MediaType.get("application/json");
    /**
     * Redirects are not followed, so a 3xx reply counts as unsuccessful and body() turns it into
     * an IOException. callTimeout bounds the whole call at three minutes, while readTimeout bounds
     * each read stall at twenty seconds.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .callTimeout(3, TimeUnit.MINUTES)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private final AppCompatActivity activity;
    private final File tokenFile;

    PurchasedRecipes(AppCompatActivity activity) {
        this.activity = activity;
        // show() checks whether this file exists to choose between pairing and listing purchases.
        tokenFile = new File(activity.getNoBackupFilesDir(), "marketplace-session");
    }

    /**
     * Accepts the origin only if it parsed, uses https, carries no credentials and is a bare root
     * with no query or fragment, so resolve() in request() yields plain server paths.
     */
    static boolean available() {
        return ORIGIN != null && ORIGIN.isHttps() && ORIGIN.username().isEmpty() && ORIGIN.password().isEmpty()
                && ORIGIN.encodedPath().equals("/") && ORIGIN.query() == null && ORIGIN.fragment() == null;
    }

    void show() {
        if (!tokenFile.isFile()) {
            showPairing();
            return;
        }
        // Reading the token and fetching purchases both happen on the background thread. A
        // failure, such as an HTTP 401, shows only the error toast and leaves the token file in
        // place.
        run(() -> json("/api/purchases", readToken(), null).getJSONArray("purchases"), this::showPurchases);
    }

    private void showPairing() {
        EditText code = new EditText(activity);
        code.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        code.setSingleLine(true);
        code.setHint(R.string.market_code);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.market_purchases)
                .setMessage(R.string.market_pair_explanation)
                .setView(code)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String value = code.getText().toString().trim();
                    // The code is checked locally before any request: exactly 32 characters from
                    // letters, digits, '_' and '-'.
                    if (!value.matches("[A-Za-z0-9_-]{32}")) {
                        Toast.makeText(activity, R.string.market_error, Toast.LENGTH_LONG).show();
                        return;
                    }
                    run(() -> {
                        String token = json("/api/app/connect", null, new JSONObject().put("code", value))
                                .getString("token");
                        // A returned token must be exactly 43 such characters, otherwise it is
                        // rejected, so only a token that passed this check is ever written.
                        if (!token.matches("[A-Za-z0-9_-]{43}")) {
                            throw new IOException("Invalid session");
                        }
                        Files.write(tokenFile.toPath(), token.getBytes(StandardCharsets.UTF_8));
                        return token;
                    }, ignored -> show());
                })
                .show();
    }

    private void showPurchases(JSONArray purchases) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.market_purchases)
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.market_disconnect, (dialog, which) -> run(() -> {
                    // The server is told first; if that request throws, the delete below is
                    // skipped and the local token stays.
                    json("/api/app/disconnect", readToken(), new JSONObject());
                    Files.deleteIfExists(tokenFile.toPath());
                    return true;
                }, ignored -> {}));
        if (purchases.length() == 0) {
            builder.setMessage(R.string.market_empty);
        } else {
            String[] items = new String[purchases.length()];
            for (int i = 0; i < items.length; i++) {
                items[i] = purchases.optJSONObject(i).optString("title");
            }
            builder.setItems(items, (dialog, index) -> openPurchase(purchases.optJSONObject(index)));
        }
        builder.show();
    }

    private void openPurchase(JSONObject purchase) {
        // optString yields an empty string for a missing field, which then fails the order check
        // below.
        String order = purchase.optString("order_id");
        String title = purchase.optString("title");
        boolean cookbook = "cookbook".equals(purchase.optString("kind"));
        // The order id must be 32 lowercase hex characters before it goes into a URL path and a
        // cache file name; otherwise the tap is ignored with no message.
        if (!order.matches("[0-9a-f]{32}")) {
            return;
        }
        BroccoliApplication application = (BroccoliApplication) activity.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        // This key maps an order to the cookbook id it was imported under, so a cookbook purchase
        // is downloaded and imported once and later taps only activate it.
        String existing = preferences.getString("market-cookbook:" + order, null);
        if (cookbook && existing != null) {
            activateCookbook(application, existing);
            return;
        }

        run(() -> {
            File archive = download(order, cookbook);
            if (!cookbook) {
                return archive;
            }
            // A new random id gives each import its own cookbook component. The mapping and
            // display name are saved only if importCookbook returns without throwing.
            String cookbookId = UUID.randomUUID().toString();
            try {
                application.createCookbookComponent(cookbookId).restoreService().importCookbook(archive);
                preferences.edit()
                        .putString("market-cookbook:" + order, cookbookId)
                        .putString(BroccoliApplication.COOKBOOK_NAME_PREFIX + cookbookId, title)
                        .apply();
            } finally {
                // The downloaded archive is deleted whether or not the import succeeded.
                Files.deleteIfExists(archive.toPath());
            }
            // The cookbook branch returns null, and the callback rereads the id from preferences
            // instead of using the result.
            return null;
        }, archive -> {
            if (cookbook) {
                activateCookbook(application, preferences.getString("market-cookbook:" + order, null));
            } else {
                // The recipe file stays in the cache and is passed to the editor as a FileProvider
                // content URI with ACTION_VIEW.
                activity.startActivity(new Intent(activity, CreateAndEditRecipeActivity.class)
                        .setAction(Intent.ACTION_VIEW)
                        .setData(FileProvider.getUriForFile(activity, "com.example.recipes.fileprovider", archive)));
            }
        });
    }

    private void activateCookbook(BroccoliApplication application, String cookbook) {
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString(BroccoliApplication.ACTIVE_COOKBOOK, cookbook).apply();
        application.openCookbook(cookbook);
        // The clear-task flags leave the new MainActivity as the only activity in a fresh task.
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private File download(String order, boolean cookbook) throws IOException {
        // The body goes into a .part file first and is moved to its final name only after it was
        // read in full within the cap. After a successful move the finally block finds nothing to
        // delete.
        File temporary = File.createTempFile("chefpro-purchase-", ".part", activity.getCacheDir());
        // The name depends only on order and kind, so downloading the same recipe again replaces
        // the earlier copy through REPLACE_EXISTING.
        File result = new File(activity.getCacheDir(), "purchase-" + order + (cookbook ? ".broccoli-archive" : ".broccoli"));
        try (Response response = HTTP.newCall(request("/api/purchases/" + order, readToken()).build()).execute()) {
            try (InputStream input = body(response).byteStream()) {
                try (OutputStream output = Files.newOutputStream(temporary.toPath())) {
                    byte[] buffer = new byte[16 * 1024];
                    long total = 0;
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        total += read;
                        if (total > MAX_ARCHIVE_BYTES) throw new IOException("Purchase exceeds maximum download size");
                        output.write(buffer, 0, read);
                    }
                }
            }
            Files.move(temporary.toPath(), result.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return result;
        } finally {
            Files.deleteIfExists(temporary.toPath());
        }
    }

    private String readToken() throws IOException {
        return new String(Files.readAllBytes(tokenFile.toPath()), StandardCharsets.UTF_8);
    }

    private JSONObject json(String path, String token, JSONObject body) throws Exception {
        Request.Builder request = request(path, token);
        if (body != null) request.post(RequestBody.create(body.toString(), JSON));
        try (Response response = HTTP.newCall(request.build()).execute()) {
            // body() is called only for its status check. peekBody reads at most 128 × 1024 =
            // 131,072 bytes, so a longer reply is cut there before parsing.
            body(response);
            return new JSONObject(response.peekBody(128 * 1024).string());
        }
    }

    private static Request.Builder request(String path, String token) {
        Request.Builder request = new Request.Builder().url(ORIGIN.resolve(path));
        // A null token gives an unauthenticated request, which only the connect call uses.
        return token == null ? request : request.header("Authorization", "Bearer " + token);
    }

    private static ResponseBody body(Response response) throws IOException {
        ResponseBody body = response.body();
        // Any non-2xx status becomes an IOException carrying the code.
        if (!response.isSuccessful() || body == null) throw new IOException("Marketplace returned HTTP " + response.code());
        return body;
    }

    private <T> void run(Callable<T> work, Consumer<T> success) {
        // Without an executor argument this runs on the common ForkJoinPool. Checked exceptions
        // are wrapped in CompletionException so they reach whenComplete as the error.
        CompletableFuture.supplyAsync(() -> {
            try {
                return work.call();
            } catch (Exception exception) {
                throw new CompletionException(exception);
            }
        }).whenComplete((result, error) -> activity.runOnUiThread(() -> {
            // Results are dropped once the activity is finishing or destroyed, so no dialog opens
            // on a dead window. The background work is not cancelled, so a token file or cookbook
            // import may still complete.
            if (activity.isFinishing() || activity.isDestroyed()) return;
            if (error != null) {
                Toast.makeText(activity, R.string.market_error, Toast.LENGTH_LONG).show();
            } else {
                success.accept(result);
            }
        }));
    }
}
