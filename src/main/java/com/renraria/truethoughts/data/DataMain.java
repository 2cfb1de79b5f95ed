package com.renraria.truethoughts.data;

/**
 * One thought category as the category lists show it.
 */
public class DataMain {

    String category;
    String image;

    /**
     * image is held, but only the category has a getter.
     */
    public DataMain(String category, String image) {
        this.category = category;
        this.image = image;
    }

    public String getCategory() {
        return category;
    }

}
