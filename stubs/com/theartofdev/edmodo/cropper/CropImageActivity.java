// Stand-in for Android Image Cropper's crop screen: it crops nothing and hands back the whole
// image's uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import crop.CropOptions;
import crop.CropResult;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        bundle.setClassLoader(getClassLoader());
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        CropOptions options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        options.validate();
        setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(source)));
        finish();
    }
}
