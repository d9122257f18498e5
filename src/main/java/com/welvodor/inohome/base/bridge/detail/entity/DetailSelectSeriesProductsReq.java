/*
 * Carries the query for products in the same series: the second-level and third-level class ids,
 * plus a page number and a page size. It has only plain getters and setters.
 */
package com.welvodor.inohome.base.bridge.detail.entity;

/**
 * desc : 同系列产品选型
 */
public class DetailSelectSeriesProductsReq {


    /**
     * secondClass : 10b76b8cf78a46c8a6ca98d9570f39aa
     * threeClass : 0a1b31742ca7458bb275a24dc1136c75
     * pageNum : 1
     * pageSize : 20
     */

    private String secondClass;
    private String threeClass;
    /**
     * Both int fields start at 0 when they are never set. The sample values in the field comment
     * are a page number of 1 and a page size of 20.
     */
    private int pageNum;
    private int pageSize;

    public String getSecondClass() {
        return secondClass;
    }

    public String getThreeClass() {
        return threeClass;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setSecondClass(String secondClass) {
        this.secondClass = secondClass;
    }

    public void setThreeClass(String threeClass) {
        this.threeClass = threeClass;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
