package com.lorvelin.sulink.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Picture and video helpers: QR code bitmaps, copies into the phone's gallery, sharing a picture,
 * resizing snapshots and recordings, and grabbing a video frame.
 */
public class ImageVideoRelaUtil {

    /**
     * A width x height QR code of content (charset, error correction "L"/"M"/"Q"/"H", margin in
     * modules), drawn in black on white. A non-empty caption is written below it in the colour
     * resource captionColorRes, making the bitmap taller. Null when the content cannot be encoded.
     */
    public static Bitmap createQRCodeBitmap(Context context, String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int black, int white,
                                            String caption, int captionColorRes) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? black : white;
            }
        }
        Bitmap qr = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        qr.setPixels(pixels, 0, width, 0, 0, width, height);
        if (TextUtils.isEmpty(caption)) return qr;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, captionColorRes));
        paint.setTextSize(width / 16f);
        paint.setTextAlign(Paint.Align.CENTER);
        int captionHeight = (int) (paint.getTextSize() * 2);
        Bitmap bitmap = Bitmap.createBitmap(width, height + captionHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(white);
        canvas.drawBitmap(qr, 0, 0, null);
        canvas.drawText(caption, width / 2f, height + paint.getTextSize() * 1.3f, paint);
        return bitmap;
    }

    /**
     * Copies the file into the gallery (Pictures or Movies, in a folder named after the app) as a
     * new media entry. A missing file adds nothing.
     */
    public static void ImageOrVedioToGallery(Context context, File file, boolean isVideo) {
        if (file == null || !file.exists()) return;
        String name = file.getName();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? "video/mp4" : name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, (isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES)
                    + File.separator + context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        Uri collection = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            Uri uri = context.getContentResolver().insert(collection, values);
            if (uri == null) return;
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers the picture to other apps (ACTION_SEND) through this app's FileProvider, from a copy
     * in the cache folder "share". A null picture does nothing.
     */
    public static void shareImage(Activity activity, Bitmap bitmap) {
        if (bitmap == null) return;
        File dir = new File(activity.getCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The width and height that give about size x 10,000 pixels (300 = 3 megapixels) with the
     * aspect of w x h, both even.
     */
    private static int[] targetSize(int size, int w, int h) {
        double scale = Math.sqrt(size * 10000.0 / ((double) w * h));
        return new int[]{(int) Math.round(w * scale / 2) * 2, (int) Math.round(h * scale / 2) * 2};
    }

    /**
     * Rescales the JPEG picture at path in place to about size x 10,000 pixels (the server's
     * "interpolation" value, e.g. 300 for 3 megapixels), keeping its aspect.
     */
    public static void resizeImg(int size, String path) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null || size <= 0) return;
        int[] wh = targetSize(size, src.getWidth(), src.getHeight());
        if (wh[0] == src.getWidth() && wh[1] == src.getHeight()) return;
        Bitmap dst = Bitmap.createScaledBitmap(src, wh[0], wh[1], true);
        try (FileOutputStream out = new FileOutputStream(path)) {
            dst.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rescales the mp4 at path to about size x 10,000 pixels per frame with FFmpeg, replacing the
     * file when FFmpeg succeeds; callback gets the finished session either way.
     */
    public static void resizeVedio(int size, String path, FFmpegSessionCompleteCallback callback) {
        File tmp = new File(path.replace(".mp4", "") + "_resize.mp4");
        // Width sqrt(pixels x iw / ih) rounded to even, height following the aspect.
        String cmd = "-y -i " + path + " -vf scale=trunc(sqrt(" + size * 10000 + "*iw/ih)/2)*2:-2 -c:a copy " + tmp.getAbsolutePath();
        FFmpegKit.executeAsync(cmd, session -> {
            if (session.getReturnCode().getValue() == 0) {
                tmp.renameTo(new File(path));
            } else {
                tmp.delete();
            }
            callback.apply(session);
        }, log -> {
        }, statistics -> {
        });
    }

    /**
     * Writes the first frame of the video at url to outJpg; false when no frame can be read.
     */
    public static boolean ffmpegGetFramePic(String outJpg, String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) return false;
            File out = new File(outJpg);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                return frame.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
