/*
 * Carries one recipe's id, name, image path, cooking time, ingredients and directions, all as
 * strings. Recipe_Details_Activity builds one from each element of the JSON "recipe" array and
 * fills its screen from the first one. It adds the image path to its image base address.
 */
package com.bellalia.item;

public class Item_RecipeDetails {

	/**
	 * All six fields stay null until set, and the setters store values exactly as given, with no
	 * checks or trimming.
	 */
	private String RecipeDestId;
	private String RecipeDesName;
	private String RecipeDesImageUrl;
	private String RecipeDestTime;
	private String RecipeDestIngredient;
	private String RecipeDestDirection;
	
	public String getRecipeDestId() {
		return RecipeDestId;
	}
	public void setRecipeDestId(String recipedestid) {
		RecipeDestId = recipedestid;
	}
	public String getRecipeDesName() {
		return RecipeDesName;
	}
	public void setRecipeDesName(String recipedesname) {
		RecipeDesName = recipedesname;
	}
	public String getRecipeDesImageUrl() {
		return RecipeDesImageUrl;
	}
	public void setRecipeDesImageUrl(String recipedesimageurl) {
		RecipeDesImageUrl = recipedesimageurl;
	}
	public String getRecipeDestTime() {
		return RecipeDestTime;
	}
	public void setRecipeDestTime(String recipedesttime) {
		RecipeDestTime = recipedesttime;
	}
	public String getRecipeDestIngredient() {
		return RecipeDestIngredient;
	}
	public void setRecipeDestIngredient(String recipedestingredient) {
		RecipeDestIngredient = recipedestingredient;
	}
	public String getRecipeDestDirection() {
		return RecipeDestDirection;
	}
	public void setRecipeDestDirection(String recipedestdirection) {
		RecipeDestDirection = recipedestdirection;
	}
	}
