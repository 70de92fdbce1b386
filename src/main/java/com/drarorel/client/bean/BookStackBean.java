/*
 * Groups a named list of BookBean items with an isGroup flag and serializes them as one unit.
 * Books can be appended one at a time or in bulk, removed by equality, or cleared, and the list is
 * created on the first add. isChecked and selectedItems compare this stack's books against a
 * caller's checked list using contains, so both depend on BookBean equality.
 */
package com.drarorel.client.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BookStackBean implements Serializable{
    private String name;
    /**
     * May be null until the first add or the three-argument constructor. getBooks returns this
     * same list, not a copy, so a caller's edits change the stack.
     */
    private ArrayList<BookBean> books;
    /**
     * This is a boxed Boolean, so it stays null after the no-argument constructor; the
     * three-argument constructor autoboxes its primitive argument.
     */
    private Boolean isGroup;

    public Boolean getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(Boolean isGroup) {
        this.isGroup = isGroup;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<BookBean> getBooks() {
        return this.books;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBooks(ArrayList<BookBean> books) {
        this.books = books;
    }

    public BookStackBean() {
    }

    public BookStackBean(String name, boolean isGroup, ArrayList<BookBean> books) {
        this.name = name;
        this.isGroup = isGroup;
        this.books = books;
    }

    public void cleanBooks() {
        if (books != null) {
            books.clear();
        }
    }

    /**
     * Appends in the argument's order and then calls upDateGroupType. A null argument leaves the
     * stack untouched.
     */
    public void addBooks(ArrayList<BookBean> books) {
        if (books != null) {
            if (this.books == null) {
                this.books = new ArrayList<BookBean>();
            }
            for (int i = 0; i < books.size(); i++) {
                this.books.add(books.get(i));
            }
            upDateGroupType();
        }
    }

    public void addBook(BookBean book) {
        if (book != null) {
            if (this.books == null) {
                this.books = new ArrayList<BookBean>();
            }
            this.books.add(book);
        }
    }

    /**
     * Each listed book is removed once through remove(Object), so a book stored twice loses only
     * its first occurrence per listing.
     */
    public void delBooks(ArrayList<BookBean> books) {
        if (this.books != null && this.books.size() > 0) {
            for (int i = 0; i < books.size(); i++) {
                this.books.remove(books.get(i));
            }
        }
        upDateGroupType();
    }

    public void upDateGroupType() {

    }

    /**
     * Returns true as soon as one of this stack's books is found in checkedBooks. A null or empty
     * checkedBooks gives false without looking at the stack.
     */
    public boolean isChecked(ArrayList<BookBean> checkedBooks) {
        boolean result = false;
        if (checkedBooks != null && checkedBooks.size() > 0) {
            for (int i = 0; i < this.getBooks().size(); i++) {
                if (checkedBooks.contains(this.getBooks().get(i))) {
                    return true;
                }
            }
           return result;
        }
        return result;
    }

    /**
     * Every matching book in this stack is counted, duplicates included. For example, a stack of
     * a, a, b checked against a list holding only a gives 2.
     */
    public int selectedItems(ArrayList<BookBean> checkedBooks){
        int selected=0;
        if (checkedBooks != null && checkedBooks.size() > 0) {
            for (int i = 0; i < this.getBooks().size(); i++) {
                if (checkedBooks.contains(this.getBooks().get(i))) {
                    selected++;
                }
            }
        }
        return selected;
    }

    @Override
    public String toString() {
        return "BookStackBean{" +
                "name='" + name + '\'' +
                ", isGroup=" + isGroup +
                ", books=" + books +
                '}';
    }
}
