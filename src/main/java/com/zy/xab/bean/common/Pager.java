/*
 * Holds one page of items of any type. getResult returns the stored list itself, which is null
 * until set, and totalCount reads 0 until set.
 */
package com.zy.xab.bean.common;

import java.util.ArrayList;

/** 类描述：分页数据（resultObject 中的 result 列表与总条数 totalCount）
*
*/
public class Pager<T> {

    private ArrayList<T> result;
    private int totalCount;

    public ArrayList<T> getResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setResult(ArrayList<T> result) {
        this.result = result;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
