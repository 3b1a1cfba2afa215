/*
 * Holds one category as a mutable value object and defines the SQL schema for a category table and
 * two integer link tables. Each CREATE statement is joined from the column-name constants, so the
 * names stay the same wherever those constants are used. The constructor fills all four fields,
 * and the setters replace one field each without validation.
 */
package com.garvaria.kycmobile.Json.ModelClass;

public class ModelCategory {

    public static final String CAT_TABLE = "categorymaster";
    public static final String APP_CAT_TABLE = "appcatmaster";
    public static final String CAT_BLOG_TABLE = "catblogmaster";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESC = "description";
    public static final String COLUMN_ICON = "icon";
    public static final String COLUMN_CId = "cid";
    public static final String COLUMN_AId = "aid";
    public static final String COLUMN_ACId = "acid";
    public static final String COLUMN_BId = "bid";
    public static final String COLUMN_CBId = "cbid";

    private String category;
    private String icon;
    private String description;
    private int id;

    /**
     * Ends in a slash and matches BlogModel.IMAGE_PATH character for character, but it is a
     * separate constant, so editing one leaves the other unchanged.
     */
    public static final String IMAGE_PATH = "http://media.example/content/appblog/";

    /**
     * Gives categorymaster the columns id, name, description, icon, cid, where id is assigned by
     * SQLite and cid is an ordinary integer separate from it.
     */
    public static final String CREATE_CAT = "CREATE TABLE " + CAT_TABLE + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_NAME + " TEXT, "
            + COLUMN_DESC + " TEXT, " + COLUMN_ICON + " TEXT, "
            + COLUMN_CId + " INTEGER)";

    /**
     * Creates a three-column table of integer ids, cid and acid, with no uniqueness rule, so the
     * same pair can be stored more than once.
     */
    public static final String CREATE_APP_CAT = "CREATE TABLE " + APP_CAT_TABLE + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_CId + " INTEGER, "
            + COLUMN_ACId + " INTEGER)";

    /**
     * Creates catblogmaster with the columns id, cid, cbid, bid, with no foreign-key constraints
     * to the category or blog tables.
     */
    public static final String CREATE_CAT_BLOG = "CREATE TABLE " + CAT_BLOG_TABLE + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_CId + " INTEGER, "
            + COLUMN_CBId + " INTEGER, " + COLUMN_BId + " INTEGER)";

    /**
     * The parameters run category, icon, description, id, while the columns run id, name,
     * description, icon, so values from a query row must be matched by name.
     */
    public ModelCategory(String category, String icon, String description, int id) {
        this.category = category;
        this.icon = icon;
        this.description = description;
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
