package com.solleto.broccoli.recipe.images;

import android.app.Application;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.solleto.broccoli.recipe.Recipe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

import javax.inject.Inject;

import id.zelory.compressor.Compressor;

/**
 * Images and media files of one cookbook, each under a new unique name in the cookbook's folder:
 * filesDir/images for the original cookbook (the empty id), filesDir/images-ID for the others.
 */
public class RecipeImageService {
  private final Application application;
  private final Compressor compressor;
  private final File directory;

  @Inject
  public RecipeImageService(Application application, Compressor compressor, String cookbookId) {
    this.application = application;
    this.compressor = compressor;
    this.directory = new File(application.getFilesDir(),
        cookbookId.isEmpty() ? "images" : "images-" + cookbookId);
  }

  /** The file of a stored name; only the last path segment of the name counts. */
  public File getFile(String name) {
    return new File(directory, new File(name).getName());
  }

  /** Stores a compressed copy of the picture behind the uri and returns its name. */
  public String saveImage(Uri uri) throws IOException {
    try (InputStream input = open(uri)) {
      return saveImage(input);
    }
  }

  /**
   * Stores a compressed copy of the picture and returns its name. A picture the compressor
   * cannot read is stored as it is.
   */
  public String saveImage(InputStream input) throws IOException {
    File original = File.createTempFile("image-", ".jpg", application.getCacheDir());
    try {
      Files.copy(input, original.toPath(), StandardCopyOption.REPLACE_EXISTING);
      File compressed;
      try {
        compressed = compressor.compressToFile(original);
      } catch (IOException | RuntimeException notAPicture) {
        compressed = original;
      }
      return store(compressed, ".jpg");
    } finally {
      original.delete();
    }
  }

  /** Stores a copy of the media file behind the uri, keeping its type's extension. */
  public String saveMediaFile(Uri uri) throws IOException {
    String extension = MimeTypeMap.getSingleton()
        .getExtensionFromMimeType(application.getContentResolver().getType(uri));
    try (InputStream input = open(uri)) {
      return save(input, extension == null ? "" : "." + extension);
    }
  }

  /** Stores a copy of a stored image or media file under a new name with its extension. */
  public String copy(String name) throws IOException {
    try (InputStream input = Files.newInputStream(getFile(name).toPath())) {
      return save(input, extension(name));
    }
  }

  /**
   * Stores the rest of the stream as it is, under a new name with this extension (dot included, or "");
   * the stream is left open.
   */
  public String save(InputStream input, String extension) throws IOException {
    File copy = File.createTempFile("file-", null, application.getCacheDir());
    try {
      Files.copy(input, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return store(copy, extension);
    } finally {
      copy.delete();
    }
  }

  /** The extension of the last path segment of a file name, dot included; "" for none. */
  public static String extension(String name) {
    String fileName = new File(name).getName();
    int dot = fileName.lastIndexOf('.');
    return dot < 0 ? "" : fileName.substring(dot);
  }

  /** Deletes a stored image or media file; false if there was none. */
  public boolean delete(String name) {
    return getFile(name).delete();
  }

  /** Deletes the recipe's image and media files. */
  public void deleteFiles(Recipe recipe) {
    if (recipe.getImageName() != null && !recipe.getImageName().isEmpty()) {
      delete(recipe.getImageName());
    }
    recipe.getMediaFiles().forEach(this::delete);
  }

  private InputStream open(Uri uri) throws IOException {
    InputStream input = application.getContentResolver().openInputStream(uri);
    if (input == null) {
      throw new FileNotFoundException(uri.toString());
    }
    return input;
  }

  private String store(File file, String extension) throws IOException {
    directory.mkdirs();
    String name = UUID.randomUUID() + extension;
    Files.move(file.toPath(), getFile(name).toPath(), StandardCopyOption.REPLACE_EXISTING);
    return name;
  }
}
