/*
 * Supplies rows for a list of Item_Sub_Category entries, showing each entry's name in an asset
 * font next to an image loaded by ImageLoader. The image address is a fixed base URL plus the
 * entry's image path. Rows are inflated from the constructor's layout id. A ViewHolder kept as the
 * view's tag follows the row through recycling, and its views are looked up and filled again on
 * each getView.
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
import com.bellalia.item.Item_Sub_Category;
import com.bellalia.maindishsaladsrecipes.R;

import java.util.List;

public class Sub_CategoryAdapter extends ArrayAdapter<Item_Sub_Category> {

    private Activity activity;
    /**
     * Layout id used to inflate a row when convertView is null.
     */
    private int row;
    private List<Item_Sub_Category> subitemsCategory;
    /**
     * Overwritten with the current position's item on each bind.
     */
    private Item_Sub_Category objSubCategoryBean;

    public ImageLoader imageLoader;

    public Sub_CategoryAdapter(Activity act, int resource, List<Item_Sub_Category> arrayList)
    {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        this.subitemsCategory =arrayList;
        // The adapter creates one loader and uses it for every row.
        imageLoader = new ImageLoader(activity);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;
        // A fresh row gets a new holder as its tag; a recycled row reuses the holder it was tagged
        // with when first inflated.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Out-of-range positions, for example 4 in a list of 4 (4 + 1 > 4), and a null list leave
        // the row as it is.
        if ((subitemsCategory == null) || ((position + 1) > subitemsCategory.size()))
            return view;
            objSubCategoryBean= subitemsCategory.get(position);

            holder.imgv_subcategory = view.findViewById(R.id.img_subcategory);

            holder.txt_subcategory= view.findViewById(R.id.text_subcate_imgtitle);
            Typeface tftitle = Typeface.createFromAsset(activity.getAssets(), "fonts/akbar.ttf");
            holder.txt_subcategory.setTypeface(tftitle);

            // toString() on a null image path, or on a null name in the next line, throws
            // NullPointerException.
            imageLoader.DisplayImage("http://recipe-images.example/03/images/"+objSubCategoryBean.getSubCategoryImageUrl().toString(), holder.imgv_subcategory);
            holder.txt_subcategory.setText(objSubCategoryBean.getSubCategoryName().toString());

        return view;

    }

    public class ViewHolder {

        public ImageView imgv_subcategory;

        public TextView txt_subcategory;
    }
}
