/*
 * Lists saved texts read from the people_table SQLite table. onCreate checks that each needed view
 * exists, throwing with the name of the first one absent, copies the found views into a binding
 * and calls showSavedTexts. That method sets up the toolbar, back handling, orientation and
 * banner, then reads every row. It keeps columns 1 and 3 in the names and contacts fields and
 * shows column 2 through a PeopleListAdapter, or a no-text message when there are no rows. The up
 * arrow shows an interstitial before going back, and the menu works like the home screen's.
 */
package lanvera.urdu.speechtotext;

import ads.AdManager;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import helper.BackPressedHandler;
import helper.ItemClickListener;
import helper.PeopleDatabaseHelper;
import helper.PeopleListAdapter;

import databinding.SaveTextBinding;

import java.util.ArrayList;

import views.ViewFinder;

public class SaveTextActivity extends BaseActivity {

    public SaveTextActivity() {
    }

    public static final int DEFAULT_STATE = 0;
    public SaveTextBinding binding;
    public PeopleDatabaseHelper dbHelper;
    public ArrayList names;
    public ArrayList contacts;
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();

    @Override
    public final boolean onSupportNavigateUp() {
        // The interstitial is requested before the back dispatch, so it appears when leaving
        // through the up arrow; the system back gesture does not pass through this method.
        AdManager.showInterstitial();
        backPressedDispatcher.onBackPressed();
        return true;
    }

    public final void showToast(String msg) {

        // Inflated without a parent, so the custom layout becomes the toast's whole view.
        View customToastLayout = getLayoutInflater().inflate(R.layout.custom_toast_layout, null);
        TextView txtCustomToast = customToastLayout.findViewById(R.id.txtCustomToast);
        txtCustomToast.setText(msg);

        // Built on the application context and placed at the bottom, 70 pixels up from the edge.
        Toast toast = new Toast(getApplication());
        toast.setGravity(Gravity.BOTTOM, 0, 70);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(customToastLayout);
        toast.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_Custom);
        View view = getLayoutInflater().inflate(R.layout.activity_save_text, null, false);
        // Look up the layout's required views; a missing one ends in the exception below
        int missingId = R.id.banner_container;
        // The banner container only has to exist; the four views after it are the ones copied into
        // the binding. missingId starts at banner_container, and each later failed check sets its
        // own id.
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.banner_container) != null) {
            ListView listViewSaveText = (ListView) ViewFinder.findChildViewById(view, R.id.listViewSaveText);
            if (listViewSaveText != null) {
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    TextView txtNoText = (TextView) ViewFinder.findChildViewById(view, R.id.txtNoText);
                    if (txtNoText != null) {
                        View imgFolder = ViewFinder.findChildViewById(view, R.id.imgFolder);
                        if (imgFolder != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            SaveTextBinding views = new SaveTextBinding();
                            views.listViewSaveText = listViewSaveText;
                            views.toolbar = toolbar;
                            views.txtNoText = txtNoText;
                            views.imgFolder = imgFolder;
                            binding = views;
                            setContentView(root);
                            // showSavedTexts runs only after setContentView, since it finds the
                            // banner container through the activity.
                            showSavedTexts();
                            return;
                        }
                        missingId = R.id.imgFolder;
                    } else {
                        missingId = R.id.txtNoText;
                    }
                } else {
                    missingId = R.id.toolbar;
                }
            } else {
                missingId = R.id.listViewSaveText;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    private void showSavedTexts() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //############# Back press    ###################
        BackPressedHandler onBackPressedCallback = new BackPressedHandler(this, 2);
        backPressedDispatcher.addCallback(onBackPressedCallback);
        //#################################

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        //Banner Ad
        LinearLayout adContainer = findViewById(R.id.banner_container);
        AdManager.showBanner(adContainer, SaveTextActivity.this);


        ////////////////////////////////////
        dbHelper = new PeopleDatabaseHelper(SaveTextActivity.this);
        names = new ArrayList();
        contacts = new ArrayList();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String QUERY = "SELECT * FROM people_table";
        // Columns are read by position, so indexes 1 to 3 depend on the table's column order;
        // column 0 is not read.
        Cursor cursor = db.rawQuery(QUERY, null);
        ArrayList<String> list = new ArrayList<>();
        // One pass per row keeps the three lists parallel: with three rows, index 2 of names, list
        // and contacts all comes from the third row.
        while (cursor.moveToNext()) {
            names.add(cursor.getString(1));
            list.add(cursor.getString(2));
            contacts.add(cursor.getString(3));
            Log.i("SaveTextActivity", "List data" + cursor.getString(1));
        }
        cursor.close();

        // The adapter receives only the column-2 values; it is built even when no rows were found.
        PeopleListAdapter adapter = new PeopleListAdapter(this, SaveTextActivity.this, list);
        // With no rows the adapter is never set, and the no-text message and folder image are made
        // visible instead.
        if (list.isEmpty()) {
            showToast("Please Save Text First");
            binding.txtNoText.setVisibility(View.VISIBLE);
            binding.imgFolder.setVisibility(View.VISIBLE);
        } else
            binding.listViewSaveText.setAdapter(adapter);

        // The item click listener is set whether or not the list has an adapter.
        binding.listViewSaveText.setOnItemClickListener(new ItemClickListener());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Settings and about open AboutUs, rate opens the store link, and each branch returns the
        // superclass result.
        Intent intent = null;

        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            intent = new Intent(SaveTextActivity.this, AboutUs.class);
            startActivity(intent);
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.action_about) {
            intent = new Intent(SaveTextActivity.this, AboutUs.class);
            startActivity(intent);
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.action_rate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appToLink)));
            startActivity(intent);
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }
}
