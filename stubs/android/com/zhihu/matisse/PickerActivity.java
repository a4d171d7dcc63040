package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Matisse replacement (stubs/): the picker screen. It asks Android for images (ACTION_GET_CONTENT),
 * applies the filters of the request and answers RESULT_OK only with the images that they accept; a refused image
 * is told with a toast, and when none is left it answers RESULT_CANCELED.
 */
public class PickerActivity extends Activity {
    static final String EXTRA_PICKED = "com.zhihu.matisse.PICKED";
    static final List<Filter> filters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE).putExtras(getIntent()), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        ArrayList<Uri> accepted = new ArrayList<>();
        for (Uri uri : picked) {
            boolean ok = true;
            for (Filter filter : filters) {
                ok &= filter.accept(this, uri);
            }
            if (ok) {
                accepted.add(uri);
            }
        }
        if (accepted.size() < picked.size()) {
            Toast.makeText(getApplicationContext(), "This image can't be used", Toast.LENGTH_SHORT).show();
        }
        if (accepted.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_PICKED, accepted));
        }
        finish();
    }
}
