/*
 * Builds an edit-mode shelf group of three books and a selection of three books, two of which are
 * in the group. The selection holds separate BookBean objects with equal codes, so the group
 * matches books by equality, not identity.
 */
package com.drarorel.client.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** A shelf group in edit mode: how many of its books are selected, and taking the selected ones out. */
public class BookStackBeanTest {

    private static BookBean book(String code) {
        BookBean book = new BookBean();
        book.setCode(code);
        return book;
    }

    @Test
    public void selectedBooksAreCountedAndTakenOutOfTheGroup() {
        BookStackBean group = new BookStackBean("论文", true, new ArrayList<>(Arrays.asList(book("a"), book("b"), book("c"))));
        ArrayList<BookBean> selected = new ArrayList<>(Arrays.asList(book("b"), book("c"), book("x")));

        // isChecked is true here because at least one selected book is in the group; "x" is
        // outside it and adds nothing to the count of 2.
        assertTrue(group.isChecked(selected));
        assertEquals(2, group.selectedItems(selected));

        // delBooks drops the group's books that appear in the selection, leaving only "a";
        // afterwards no selected book remains, so isChecked turns false.
        group.delBooks(selected);
        assertEquals(Arrays.asList(book("a")), group.getBooks());
        assertFalse(group.isChecked(selected));
    }

    @Test
    public void nothingSelectedSelectsNothing() {
        BookStackBean group = new BookStackBean("论文", true, new ArrayList<>(Arrays.asList(book("a"))));

        assertFalse(group.isChecked(new ArrayList<>()));
        // A null selection counts as zero instead of throwing.
        assertEquals(0, group.selectedItems(null));
    }
}
