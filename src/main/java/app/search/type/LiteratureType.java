/*
 * Maps literature categories to numeric values through getValue. Several categories share value 1
 * and the three thesis types share 2, so a value does not identify one constant.
 */
package app.search.type;

public enum LiteratureType {
    全部文献(1),
    全部期刊(1),
    核心期刊(1),
    SCI科学(1),
    EI工程(1),
    CSSCI(1),
    学位论文(2),
    硕士论文(2),
    博士论文(2),
    会议论文(3),
    重要报纸(1),
    年鉴(4);
    
    private int value;

    LiteratureType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
