/*
 * Pairs two content-detail choices with the level codes 1 and 2, read through getLevel.
 */
package app.search.type;

public enum ContentLevel {
    详细内容(1),
    精简内容(2);
    
    private int level;

    ContentLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }
}
