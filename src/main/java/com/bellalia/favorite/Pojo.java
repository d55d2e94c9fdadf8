/*
 * Carries one favourite record between DatabaseHandler and the list adapter: a row id plus display
 * name, image name, recipe id and recipe name, each with a plain getter and setter. The
 * constructors build an empty object, one with only the recipe id, or one with all four text
 * fields. None of them sets id, which stays 0 until setId is called.
 */
package com.bellalia.favorite;

public class Pojo {

    //private variables
    private int id;
    private String RecipeDisName;
    private String RecipeImage;
    /**
     * Recipe id that DatabaseHandler matches on when looking up and removing favourites.
     */
    private String RecipelistId;
    private String Recipename;

    // Empty constructor
    public Pojo(){

    }

    // constructor
    public Pojo(String recipeid){
        // Every other text field stays null, so this form is enough for RemoveFav but not for
        // display.
        this.RecipelistId = recipeid;
    }

    // constructor
    public Pojo(String recipedisname,String recipeimage,String recipeid,String recipename){
        this.RecipeDisName = recipedisname;
        this.RecipeImage = recipeimage;
        this.RecipelistId = recipeid;
        this.Recipename = recipename;
    }


    // getting ID
    public int getId(){
        return this.id;
    }

    // setting id
    public void setId(int id){
        this.id = id;
    }

    // getting name
    public String getRecipeDisName(){
        return this.RecipeDisName;
    }

    // setting name
    public void setRecipeDisName(String recipedisname){
        this.RecipeDisName = recipedisname;
    }

    // getting img
    public String getRecipeImage(){
        return this.RecipeImage;
    }

    // setting img
    public void setRecipeImage(String recipeimage){
        this.RecipeImage = recipeimage;
    }

    // getting recipe id
    public String getRecipelistId(){
        return this.RecipelistId;
    }

    // setting recipe id
    public void setRecipelistId(String recipelistid){
        this.RecipelistId = recipelistid;
    }

    // getting recipe name
    public String getRecipename(){
        return this.Recipename;
    }

    // setting recipe name
    public void setRecipename(String recipename){
        this.Recipename = recipename;
    }



}
