/*
 * Shows a PDF in a PDFView, either from a picked content Uri or from the budget document cached in
 * getCacheDir() under LoginActivity.BGT_DOC, and lets the user share that cached file or open it
 * in another app. afterViews chooses the source once pdfView is assigned. Each display method sets
 * pdfFileName before loading, so the title can use it. Page changes update pageNumber and the
 * title, and pageNumber seeds defaultPage on the next load. The picker started by launchPicker
 * returns through onResult under REQUEST_CODE, and a granted PERMISSION_CODE request starts the
 * picker.
 */
package com.quadetra.budget.rajasthan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.OpenableColumns;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class PDFViewActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener,
        OnPageErrorListener {

    /**
     * Request code for the picker. The subclass's onActivityResult compares against the literal
     * 42, so the two must change together.
     */
    private static final int REQUEST_CODE = 42;
    public static final int PERMISSION_CODE = 42042;
    /**
     * Zero-based page shown first on load; the subclass carries it across configuration changes.
     */
    Integer pageNumber = 0;
    String pdfFileName;
    /**
     * Non-null only after a pick or a restored instance; afterViews uses it to choose between the
     * Uri and the cache.
     */
    Uri uri;
    PDFView pdfView;

    void pickFile() {
        try {
            File pdfFile = new File(getCacheDir(), LoginActivity.BGT_DOC);
            Uri shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", pdfFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.setType("application/pdf");
            startActivity(Intent.createChooser(intent, "Share Pdf"));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the cached document in an external viewer through a FileProvider content Uri. The
     * authority is the package name plus ".provider", which must match a provider the app
     * declares.
     */
    void searchBtn() {
        File pdfFile = new File(getCacheDir(), LoginActivity.BGT_DOC);
        try {
            pdfFile.setReadable(true, false);
            Uri outputFileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", pdfFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(outputFileUri);
            // The read grant lets the viewer open the content Uri without any file access of its
            // own.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Unable to open PDF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks any app that handles ACTION_GET_CONTENT for a PDF; the chosen Uri comes back through
     * onActivityResult and onResult. If no app can handle the request, a toast is shown instead.
     */
    void launchPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        try {
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.toast_pick_file_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes the screen in the same way as back.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, from back, up or finish, plays the reverse slide animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Must run after pdfView is set; the subclass calls it from onViewChanged. uri takes priority
     * over the cache, and the title is set only after a display method has assigned pdfFileName.
     */
    void afterViews() {
        pdfView.setBackgroundColor(Color.LTGRAY);
        if (uri != null) {
            displayFromUri(uri);
        } else {
            displayFromCache(LoginActivity.BGT_DOC);
        }
        setTitle(pdfFileName);
    }

    /**
     * fileName only sets the title; the bytes always come from the LoginActivity.BGT_DOC file.
     */
    private void displayFromCache(String fileName) {
        pdfFileName = fileName;
        // Loads from the bytes returned by convertPDFToByteArray; when the file is missing, that
        // array is empty.
        pdfView.fromBytes(convertPDFToByteArray())
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * Uses the same viewer settings as displayFromCache, but reads the file from the app's assets.
     */
    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;

        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    // Reads the cached budget document into memory
    private byte[] convertPDFToByteArray() {
        // Reads 1024-byte chunks until read returns -1. If the file is missing or a read fails,
        // the method returns whatever was collected so far, which may be nothing.
        FileInputStream fis = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            for (File file : getCacheDir().listFiles()) {
                long size = file.length();
            }
            File file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            fis = new FileInputStream(file);
            byte[] buf = new byte[1024];
            bos = new ByteArrayOutputStream();
            for (int readNum; (readNum = fis.read(buf)) != -1; ) {
                bos.write(buf, 0, readNum);
            }
        } catch (FileNotFoundException ex) {
            Toast.makeText(this, "Unable to read PDF", Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            Toast.makeText(this, "Unable to read PDF", Toast.LENGTH_SHORT).show();
        } finally {
            // The stream is closed in finally, whether reading succeeded or not.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return bos.toByteArray();
    }

    private void displayFromUri(Uri uri) {
        // The display name is resolved first, so the title and page counter can use it.
        pdfFileName = getFileName(uri);

        // Unlike the cache and asset paths, no fit policy is set here, so the viewer's default
        // applies.
        pdfView.fromUri(uri)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    public void onResult(int resultCode, Intent intent) {
        // A cancelled pick leaves uri and the current document unchanged; the intent is only read
        // on RESULT_OK.
        if (resultCode == RESULT_OK) {
            uri = intent.getData();
            displayFromUri(uri);
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // The title shows a 1-based page number. Example: page 0 of 12 in "a.pdf" gives "1 / 12
        // a.pdf".
        setTitle(String.format("%s / %s %s", page + 1, pageCount, pdfFileName));
    }

    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                // The cursor is closed in finally, even if reading the column throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    @Override
    public void loadComplete(int nbPages) {
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    /**
     * Walks the bookmark tree depth first, adding one dash to sep at each deeper level.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which fits a request for a single permission.
        if (requestCode == PERMISSION_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchPicker();
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }
}
