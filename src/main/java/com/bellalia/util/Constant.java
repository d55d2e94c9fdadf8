/*
 * Holds the request URLs for categories, sub-categories, recipe lists and recipe descriptions,
 * with the array and field names for each response, an image folder URL and two grid layout
 * numbers. Besides the final constants it has non-final static fields that act as shared state:
 * one value per class loader, overwritten by whichever code sets it last.
 */
package com.bellalia.util;

import java.io.Serializable;

public class Constant implements Serializable{
	
	/**
	 * Static fields are never serialized, so an instance carries no data; this UID only fixes the
	 * class version.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String CATEGORY_URL = "http://content-host.example/03/api.php";
	public static final String CATEGORY_ARRAY_NAME = "recipe";
	public static final String CATEGORY_CID = "cid";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_IMAGE = "category_image";	
	/**
	 * Mutable, unlike the constants above; it holds the current selection until it is reassigned.
	 */
	public static String CATEGOTY_NAME;
	public static int CATEGORY_ID;
	
		
	public static final String SERVER_IMAGE_UPFOLDER = "http://content-host.example/03/images/"; // server

	
	
	
	/**
	 * Ends with an open get_sub_cat parameter, so the id text goes right after the equals sign.
	 */
	public static final String SUBCATEGORY_URL = "http://content-host.example/03/api.php?get_sub_cat=";
	public static final String SUBCATEGORY_ARRAY_NAME = "recipe";
	public static final String SUBCATEGORY_SUBCAT_ID = "sub_cat_id";
	public static final String SUBCATEGORY_SUBCAT_NAME = "sub_cat_name";
	public static final String SUBCATEGORY_SUBCAT_IMAGE = "sub_cat_image";
	public static final String SUBCATEGORY_CATEGORY_NAME = "category_name";
	/**
	 * Stored as a String while CATEGORY_ID is an int.
	 */
	public static String SUBCATEGORY_ID;
	public static String SUBCATEGORY_TITLE;
	
	
	
	public static final String RECIPELIST_URL ="http://content-host.example/03/api.php?get_recipe=";
	public static final String RECIPELIST_ARRAY_NAME = "recipe";
	public static final String RECIPELIST_RECIPE_IMAGE="recipe_image";
	public static final String RECIPELIST_RECIPE_NAME="recipe_name";
	public static final String RECIPELIST_RECIPE_ID="recipe_id";
	public static final String RECIPELIST_SUB_CAT_NAME="sub_cat_name";
	public static String RECIPELIST_ID;
	public static String RECIPENAME;	
	
	
	
	
	
	
	public static final String RECIPE_DESCRIPTION_ARRAY_NAME = "recipe";
	public static final String RECIPE_DESCRIPTION_URL="http://content-host.example/03/api.php?get_recipe_desc=";
	public static final String RECIPE_DESCRIPTION_RECIPE_ID="recipe_id";
	public static final String RECIPE_DESCRIPTION_RECIPE_NAME="recipe_name";
	public static final String RECIPE_DESCRIPTION_RECIPE_TIME="recipe_time";
	public static final String RECIPE_DESCRIPTION_RECIPE_IMAGE="recipe_image";
	public static final String RECIPE_DESCRIPTION_RECIPE_INGREDIENTS="recipe_ingredients";
	public static final String RECIPE_DESCRIPTION_RECIPE_DIRECTION="recipe_direction";
	
	
	
	
	/**
	 * The grid uses three columns, with 8 as its padding.
	 */
	public static final int NUM_OF_COLUMNS = 3;
	public static final int GRID_PADDING = 8;
	
	

	
	
}
