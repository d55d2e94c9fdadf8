/*
 * Supplies list rows for favourite records: each row shows one Pojo's display name in a font
 * loaded from the app's assets, plus an image fetched through ImageLoader. The image address is a
 * fixed base URL followed by the record's stored image name. New rows are inflated from the layout
 * id given to the constructor, and a ViewHolder stored as the view's tag goes with each recycled
 * row.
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

import com.bellalia.favorite.Pojo;
import com.bellalia.imageloader.ImageLoader;
import com.bellalia.maindishsaladsrecipes.R;

import java.util.List;

public class Favourite_Adapter extends ArrayAdapter<Pojo> {
    private Activity activity;
    /**
     * Layout resource id that is inflated whenever no recycled row is available.
     */
    private int row;
    private List<Pojo> pojoitem;
    /**
     * Holds only the item for the row being bound right now; each getView call overwrites it.
     */
    private Pojo objPojoBean;
    public ImageLoader imageLoader;

    public Favourite_Adapter(Activity act, int resource, List<Pojo> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        this.pojoitem = arrayList;
        // One loader is created per adapter and shared by every row it binds.
        imageLoader = new ImageLoader(activity);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder ;
        // A null convertView means nothing can be recycled, so a row is inflated and given a fresh
        // holder; otherwise the holder tagged on it earlier is read back.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A null list, or a position at or past the end, returns the row unfilled; for example,
        // position 3 with 3 items gives 3 + 1 > 3.
        if ((pojoitem == null) || ((position + 1) > pojoitem.size()))
            return view;
        objPojoBean = pojoitem.get(position);
        holder.imgv_favo = view.findViewById(R.id.picture_fav);

        holder.txt_imgtitle_favo= view.findViewById(R.id.text_sub_imgtitle_fav);
        Typeface tftitle = Typeface.createFromAsset(activity.getAssets(), "fonts/akbar.ttf");
        holder.txt_imgtitle_favo.setTypeface(tftitle);
        // toString() throws NullPointerException if the stored image name is null, and the same
        // holds for the display name on the next line.
        imageLoader.DisplayImage("http://recipe-images.example/03/images/"+objPojoBean.getRecipeImage().toString(), holder.imgv_favo);
        holder.txt_imgtitle_favo.setText(objPojoBean.getRecipeDisName().toString());
        return view;
    }

    public class ViewHolder {
        public TextView txt_imgtitle_favo;

        public ImageView imgv_favo;
    }
}
