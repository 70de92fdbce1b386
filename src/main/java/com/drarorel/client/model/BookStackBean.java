/*
 * Holds a serializable, named stack of books that may be flagged as a group, and lets callers add,
 * remove and clear books and check them against a selection. The list is created on first add, so
 * getBooks returns null until a list is added or supplied.
 */
package com.drarorel.client.model;

import com.drarorel.client.bean.BookBean;

import java.io.Serializable;
import java.util.ArrayList;

public class BookStackBean implements Serializable {
    private String name;
    private Boolean isGroup;
    /**
     * Null after the no-arg constructor until addBook, addBooks or setBooks supplies or creates a
     * list.
     */
    private ArrayList<BookBean> books;

    public BookStackBean(String name, boolean isGroup, ArrayList<BookBean> books) {
        this.name = name;
        // The primitive is boxed here, but the no-arg constructor leaves isGroup null.
        this.isGroup = isGroup;
        this.books = books;
    }

    public BookStackBean() {
    }

    public void addBook(BookBean book) {
        if(null == book) return;
        if(null == books) books = new ArrayList<>();
        books.add(book);
    }

    public void upDateGroupType() {
    }

    public void addBooks(ArrayList<BookBean> book) {
        if(null==book) return;
        if(null == books) books = new ArrayList<>();
        for (int i = 0; i < book.size(); i++) {
            books.add(book.get(i));
        }
        upDateGroupType();
    }

    public void cleanBooks() {
        if(null != books)
            books.clear();
    }

    public void delBooks(ArrayList<BookBean> book) {
        // ArrayList.remove(Object) drops only the first equal element for each entry in book.
        if(null != books && books.size() >0) {
            for (int i = 0; i < book.size(); i++) {
                books.remove(book.get(i));
            }
        }
        upDateGroupType();
    }

    public ArrayList<BookBean> getBooks() {
        return books;
    }

    public Boolean getIsGroup() {
        return isGroup;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked(ArrayList<BookBean> book) {
        if(null != book && book.size() > 0 && null != books) {
            for (int i = 0; i < getBooks().size(); i++) {
                // Returns true on the first stored book found in the selection, using BookBean
                // equality.
                if(book.contains(getBooks().get(i))) return true;
            }
        }
        return false;
    }

    public int selectedItems(ArrayList<BookBean> book) {
        int result = 0;
        if(null != book && book.size() > 0 && null != books) {
            for (int i = 0; i < getBooks().size(); i++) {
                // Each stored copy counts, so books [a, a, b] with selection [a] gives 2.
                if(book.contains(getBooks().get(i))) result++;
            }
        }
        return result;
    }

    public void setBooks(ArrayList<BookBean> books) {
        // Keeps the caller's list itself, so later adds change that same list.
        this.books = books;
    }

    public void setIsGroup(Boolean isGroup) {
        this.isGroup = isGroup;
    }

    public void setName(String name) {
        this.name = name;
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
