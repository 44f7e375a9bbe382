/*
 * Runs one image-picking round trip with no UI of its own. It opens either the camera alone or a
 * system chooser for gallery images, with an optional camera entry. For a single result it can
 * then pass the image to a system crop activity. Every camera or crop target is a new MediaStore
 * row tracked in outputUri, kept across recreation. A target is deleted when the result is
 * cancelled or a gallery pick leaves it unused. finishWith merges the result with previously
 * selected images, caps the count, posts it on EventBus and returns the paths to the caller.
 */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.entry.ImageMsg;
import com.donkingliang.imageselector.utils.ImageSelector;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 选图：打开系统相册（可带拍照入口）或直接拍照，单张可再交系统裁剪，然后把结果发出并关闭。
 * 拍照与裁剪的输出写进 MediaStore 新建的条目。
 */
public class ImageSelectorActivity extends Activity {
    public static final String ONLY_TAKE_PHOTO = "only_take_photo";
    public static final String USE_CAMERA = "use_camera";
    public static final String IS_SINGLE = "is_single";
    public static final String CAN_PREVIEW = "can_preview";
    public static final String IS_CROP = "is_crop";
    public static final String CROP_RATIO = "crop_ratio";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String EVENT_CODE = "event_code";
    public static final String SELECTED = "selected";
    private static final int REQUEST_PICK = 1, REQUEST_CAMERA = 2, REQUEST_CROP = 3;

    /**
     * The MediaStore row made by the latest newOutput call, for a camera or crop output. It is
     * null when none is pending.
     */
    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has a request outstanding, so only the output target is
        // restored before waiting for onActivityResult.
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable("output");
            return;
        }
        if (getIntent().getBooleanExtra(ONLY_TAKE_PHOTO, false)) {
            startActivityForResult(cameraIntent(), REQUEST_CAMERA);
            return;
        }
        // Multiple selection is allowed unless IS_SINGLE is set.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(IS_SINGLE, false));
        Intent chooser = Intent.createChooser(pick, "选择图片");
        // Building the camera entry inserts its MediaStore row right away, even if the user later
        // picks from the gallery. The unused row is removed after a pick.
        if (getIntent().getBooleanExtra(USE_CAMERA, true)) chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent()});
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("output", outputUri);
    }

    private Uri newOutput() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert may return null, and then the camera or crop intent carries no output target.
        outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return outputUri;
    }

    private Intent cameraIntent() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, newOutput());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            // A cancelled or failed result deletes the empty target row so no blank image is left
            // behind.
            if (outputUri != null) getContentResolver().delete(outputUri, null, null);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // ClipData is read only for pick results, because the crop intent carries its own ClipData
        // and a camera result is read from outputUri.
        ClipData clip = data == null || requestCode != REQUEST_PICK ? null : data.getClipData();
        // Sources are tried in order: several clip items, then the single picked Uri, then the
        // pending camera or crop target. A photo taken from the chooser's camera entry returns no
        // data, so it falls through to outputUri.
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (requestCode == REQUEST_PICK && data != null && data.getData() != null) uris.add(data.getData());
        else if (outputUri != null) uris.add(outputUri);
        // A gallery pick that did not use the camera entry leaves its row empty, so that row is
        // deleted and forgotten.
        if (requestCode == REQUEST_PICK && outputUri != null && !uris.contains(outputUri)) {
            getContentResolver().delete(outputUri, null, null);
            outputUri = null;
        }
        // Cropping runs only for exactly one image, never on a crop's own output (which would
        // loop), and only when a cropper exists. If startCrop returns false, the uncropped image
        // is delivered.
        if (requestCode != REQUEST_CROP && uris.size() == 1 && getIntent().getBooleanExtra(IS_CROP, false) && startCrop(uris.get(0))) return;
        ArrayList<Image> images = new ArrayList<>();
        for (Uri uri : uris) images.add(ImageSelector.findImage(this, uri));
        finishWith(images);
    }

    private boolean startCrop(Uri source) {
        float ratio = getIntent().getFloatExtra(CROP_RATIO, 1f);
        // The ratio becomes integer aspect parts over 100. A ratio of 0.75 sends aspectX 75 and
        // aspectY 100.
        Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(source, "image/*")
                .putExtra("crop", "true").putExtra("aspectX", Math.round(ratio * 100)).putExtra("aspectY", 100)
                .putExtra("scale", true).putExtra("return-data", false)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With no activity able to handle the crop action, the caller falls back to the original
        // image.
        if (crop.resolveActivity(getPackageManager()) == null) return false;
        // This replaces outputUri with the crop target. From here on only this row is deleted on
        // cancel.
        Uri output = newOutput();
        crop.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Putting the output in ClipData makes the grant flags cover it as well as the source Uri.
        crop.setClipData(ClipData.newRawUri("output", output));
        startActivityForResult(crop, REQUEST_CROP);
        return true;
    }

    private void finishWith(ArrayList<Image> images) {
        ArrayList<Image> result = new ArrayList<>();
        if (!getIntent().getBooleanExtra(IS_SINGLE, false)) {
            // In multi mode, earlier selections come first in the result.
            ArrayList<Image> selected = getIntent().getParcelableArrayListExtra(SELECTED);
            if (selected != null) result.addAll(selected);
        }
        int max = getIntent().getIntExtra(MAX_SELECT_COUNT, 0);
        // New images are appended only if their path is not already in the list and the cap
        // allows. Example: 3 selected, max 4 and 2 new images add only the first. A max of 0 or
        // less means no cap.
        for (Image image : images) if (!result.contains(image) && (max <= 0 || result.size() < max)) result.add(image);
        ImageBusBean bean = new ImageBusBean(result);
        int eventCode = getIntent().getIntExtra(EVENT_CODE, -1);
        // An event code of -1, the default, means a plain ImageBusBean is posted. Any other value
        // wraps the result in an ImageMsg carrying that code.
        if (eventCode != -1) {
            ImageMsg msg = new ImageMsg();
            msg.setCode(eventCode);
            msg.setImage(bean);
            EventBus.getDefault().post(msg);
        } else {
            EventBus.getDefault().post(bean);
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : result) paths.add(image.getPath());
        // Returns the paths of the merged list, not only the images chosen this time.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        finish();
    }
}
