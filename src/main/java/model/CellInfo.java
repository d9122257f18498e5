/*
 * Describes one table cell, either by row and column or by row and text. Each constructor leaves
 * the other field at its default of 0 or null.
 */
package model;

public class CellInfo {

    // 行、列
    public int row;
    public int column;

    public String text;

    public CellInfo(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public CellInfo(int row, String text) {
        this.row = row;
        this.text = text;
    }

    public int getRow() {
        return row;
    }

    public String getText() {
        return text;
    }

    public int getColumn() {
        return column;
    }
}
