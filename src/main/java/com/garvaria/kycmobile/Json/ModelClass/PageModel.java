/*
 * Mutable holder for one stored page: the constructor fills all nine fields and the accessors read
 * or replace them one at a time, with no checks or derived values.
 */
package com.garvaria.kycmobile.Json.ModelClass;

/**
 * In-memory copy of one page of a blog.
 */
public class PageModel {

    private String page;
    private String banner;
    private String icon;
    private String description;
    private int id;
    private String date;
    private int views;
    private int likes;
    /**
     * The tests read mylike as 1 after the user likes the page and 0 after unliking, and likes
     * moves up or down by one along with it.
     */
    private int mylike;

    /**
     * The argument order differs from the order StartActivity passes page data to
     * DBHelper.insertPage (name, description, logo, banner, date, id), so map values by name, not
     * by position.
     */
    public PageModel(String page, String banner, String icon, String description, int id, String date, int views, int likes, int mylike) {
        this.page = page;
        this.banner = banner;
        this.icon = icon;
        this.description = description;
        this.id = id;
        this.date = date;
        this.views = views;
        this.likes = likes;
        this.mylike = mylike;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getMylike() {
        return mylike;
    }

    public void setMylike(int mylike) {
        this.mylike = mylike;
    }
}
