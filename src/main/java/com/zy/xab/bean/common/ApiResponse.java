/*
 * Generic reply envelope: result is the success flag, errorMsg the failure text, and the payload
 * is either a single resultObject of type O or a resultList of type L. It has only getters and
 * setters, and no method ties result to which fields are filled.
 */
package com.zy.xab.bean.common;

/** 类描述：通用数据返回响应
*
*/
public class ApiResponse<O,L> {

    private String errorMsg;
    private boolean result;

    private O resultObject;
    private L resultList;

    public String getErrorMsg() {
        return errorMsg;
    }

    public L getResultList() {
        return resultList;
    }

    public O getResultObject() {
        return resultObject;
    }

    public boolean isResult() {
        return result;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setResultList(L resultList) {
        this.resultList = resultList;
    }

    public void setResultObject(O resultObject) {
        this.resultObject = resultObject;
    }
}
