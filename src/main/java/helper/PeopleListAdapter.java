/*
 * Shows each string in the platform's one-line item layout in list order, so row i shows
 * texts.get(i).
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Shows each saved text as a row of the saved texts list.
 */
public final class PeopleListAdapter extends ArrayAdapter<String> {

    public PeopleListAdapter(Activity activity, Context context, ArrayList<String> texts) {
        super(context, android.R.layout.simple_list_item_1, texts);
    }
}
