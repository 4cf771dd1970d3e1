package com.solleto.broccoli.recipe.sharing;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.FileProvider;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.inject.Inject;
import javax.inject.Singleton;

/** A recipe as readable text: shared as such, or written as a PDF document. */
@Singleton
public class ShareableRecipeBuilder {
  /** A4 in PostScript points, with a margin of 2 cm. */
  private static final int PAGE_WIDTH = 595;
  private static final int PAGE_HEIGHT = 842;
  private static final int MARGIN = 57;

  private final Application application;
  private final RecipeImageService recipeImageService;

  @Inject
  ShareableRecipeBuilder(Application application, RecipeImageService recipeImageService) {
    this.application = application;
    this.recipeImageService = recipeImageService;
  }

  /**
   * The ACTION_SEND intent of the recipe as text. A recipe with a photo sends a copy of it from the
   * cache along, readable by the receiver. File work: call it off the main thread.
   */
  public Intent build(Recipe recipe) throws IOException {
    Intent intent = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, recipe.getTitle())
        .putExtra(Intent.EXTRA_TEXT, recipe.getTitle() + "\n\n" + toText(recipe));
    File image = image(recipe);
    if (image != null) {
      File copy = ShareRecipeAsFileService.sharedFile(application, image.getName());
      Files.copy(image.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
      intent.setType("image/*")
          .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(application,
              ShareRecipeAsFileService.AUTHORITY, copy))
          .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
    return intent;
  }

  /**
   * Writes the recipe as an A4 PDF document: the title, the photo if there is one, then the text
   * of {@link #toText}, over as many pages as it takes. The stream is left open.
   */
  public void writePdf(Recipe recipe, OutputStream output) throws IOException {
    int width = PAGE_WIDTH - 2 * MARGIN;
    TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    paint.setTextSize(20);
    paint.setTypeface(Typeface.DEFAULT_BOLD);
    StaticLayout title = layout(recipe.getTitle(), paint, width);
    // A layout draws with the paint it was made with, so the text gets a paint of its own.
    paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    paint.setTextSize(11);
    paint.setTypeface(Typeface.DEFAULT);
    StaticLayout text = layout(toText(recipe), paint, width);

    PdfDocument document = new PdfDocument();
    try {
      PdfDocument.Page page = newPage(document);
      int top = draw(page.getCanvas(), title, 0, title.getLineCount(), MARGIN) + 12;
      File image = image(recipe);
      Bitmap photo = image == null ? null : BitmapFactory.decodeFile(image.getPath());
      if (photo != null) {
        int height = Math.min(width * photo.getHeight() / photo.getWidth(), PAGE_HEIGHT / 3);
        page.getCanvas().drawBitmap(photo, null, new Rect(MARGIN, top,
            MARGIN + height * photo.getWidth() / photo.getHeight(), top + height), null);
        top += height + 12;
      }
      // The text goes on line by line, on a new page where the next line would not fit.
      for (int line = 0; ; ) {
        int first = line;
        while (line < text.getLineCount()
            && top + text.getLineBottom(line) - text.getLineTop(first) <= PAGE_HEIGHT - MARGIN) {
          line++;
        }
        draw(page.getCanvas(), text, first, line, top);
        if (line == text.getLineCount()) {
          break;
        }
        document.finishPage(page);
        page = newPage(document);
        top = MARGIN;
      }
      document.finishPage(page);
      document.writeTo(output);
    } finally {
      document.close();
    }
  }

  /**
   * Servings, time, ingredients, numbered directions and source, each part that the recipe has,
   * under the labels of the details screen.
   */
  String toText(Recipe recipe) {
    StringBuilder text = new StringBuilder();
    appendLine(text, R.string.servings, recipe.getServings());
    appendLine(text, R.string.preparation_time, recipe.getPreparationTime());
    if (!isBlank(recipe.getIngredients())) {
      text.append('\n').append(application.getString(R.string.ingredients)).append('\n')
          .append(recipe.getIngredients().trim()).append('\n');
    }
    if (!isBlank(recipe.getDirections())) {
      text.append('\n').append(application.getString(R.string.directions)).append('\n');
      int position = 0;
      for (String direction : Recipe.lines(recipe.getDirections())) {
        text.append(++position).append(". ").append(direction).append('\n');
      }
    }
    if (!isBlank(recipe.getSource())) {
      text.append('\n');
      appendLine(text, R.string.source, recipe.getSource());
    }
    return text.toString().trim();
  }

  private void appendLine(StringBuilder text, int label, String value) {
    if (!isBlank(value)) {
      text.append(application.getString(label)).append(": ").append(value.trim()).append('\n');
    }
  }

  /** The stored photo of the recipe, or null. */
  private File image(Recipe recipe) {
    if (isBlank(recipe.getImageName())) {
      return null;
    }
    File image = recipeImageService.getFile(recipe.getImageName());
    return image.isFile() ? image : null;
  }

  private static boolean isBlank(String value) {
    return value == null || value.isBlank();
  }

  private static StaticLayout layout(String text, TextPaint paint, int width) {
    return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .build();
  }

  /** Draws the lines [first, end) of the layout at the left margin from top; returns their bottom. */
  private static int draw(Canvas canvas, StaticLayout layout, int first, int end, int top) {
    int height = layout.getLineTop(end) - layout.getLineTop(first);
    canvas.save();
    canvas.translate(MARGIN, top - layout.getLineTop(first));
    canvas.clipRect(0, layout.getLineTop(first), layout.getWidth(), layout.getLineTop(end));
    layout.draw(canvas);
    canvas.restore();
    return top + height;
  }

  private static PdfDocument.Page newPage(PdfDocument document) {
    return document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT,
        document.getPages().size() + 1).create());
  }
}
