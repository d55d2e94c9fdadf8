/*
 * Supplies rows for a list of Item_SubList entries: each row shows the entry's recipe name in an
 * asset font and an image loaded by ImageLoader from a fixed base URL plus the entry's image path.
 * Rows come from the layout id passed to the constructor. A ViewHolder set as the view's tag stays
 * with a row as it is recycled, and getView refreshes its two views on every call.
 */
package com.bellalia.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellalia.imageloader.ImageLoader;
import com.bellalia.item.Item_SubList;
import com.bellalia.maindishsaladsrecipes.R;

import java.util.List;

public class SubList_Adapter extends ArrayAdapter<Item_SubList> {

    private Activity activity;
    /**
     * Layout id inflated for rows that have no recycled view to reuse.
     */
    private int row;
    private List<Item_SubList> subitemslistCategory;
    /**
     * Set to the item for the current position on each getView call and not read anywhere else.
     */
    private Item_SubList objSublistCategoryBean;

    public ImageLoader imageLoader;

    public SubList_Adapter(Activity act, int resource, List<Item_SubList> arrayList)
    {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        this.subitemslistCategory =arrayList;
        // A single loader serves all rows of this adapter.
        imageLoader = new ImageLoader(activity);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;
        // Without a recycled view, a row is inflated and tagged with a new holder; a recycled view
        // already carries the holder from when it was created.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Returns the row unbound when the list is null or the position is beyond the last index,
        // e.g. position 5 with size 5 since 6 > 5.
        if ((subitemslistCategory == null) || ((position + 1) > subitemslistCategory.size()))
            return view;
        objSublistCategoryBean= subitemslistCategory.get(position);

        // The views are looked up on every bind and then stored in the holder.
        holder.imgv_sublistcategory = view.findViewById(R.id.img_subcategory);

        holder.txt_sublistcategory= view.findViewById(R.id.text_subcate_imgtitle);
        Typeface tftitle = Typeface.createFromAsset(activity.getAssets(), "fonts/akbar.ttf");
        holder.txt_sublistcategory.setTypeface(tftitle);

        // A null image path or recipe name makes toString() throw NullPointerException here or on
        // the next line.
        imageLoader.DisplayImage("http://recipe-images.example/03/images/"+objSublistCategoryBean.getRecipeListImageUrl().toString(), holder.imgv_sublistcategory);
        holder.txt_sublistcategory.setText(objSublistCategoryBean.getRecipeListName().toString());

        return view;

    }

    public class ViewHolder {

        public ImageView imgv_sublistcategory;

        public TextView txt_sublistcategory;
    }
}
