/*
 * Holds the fields shared by server replies: a status code, paging counts, and a code and error
 * message. isNetOk treats an rs of 200 as success. An optional callback can be attached and is run
 * by whenSucdoOthers; it is transient, so neither Java serialization nor Gson by default reads or
 * writes it.
 */
package com.example.sdk2.http.bean;

import java.io.Serializable;

/**
 * 返回的公共字段
 */
public class NetResponseBase implements Serializable {
    private static final long serialVersionUID = 2614250482510630587L;
    protected int rs;
    protected int total;
    protected int page;
    protected int count;
    protected int index;
    protected int size;
    /**
     * json的code返回值
     */
    protected String code;
    /**
     * 返回值对应的error或提示语
     */
    protected String error;

    private transient IWhenSucDoOther whenSucDoOther;//成功时的附加回调

    public interface IWhenSucDoOther {
        <T extends NetResponseBase> void whenSucDoOther(T t);
    }

    public int getCount() {
        return count;
    }

    public String getError() {
        return error;
    }

    public int getIndex() {
        return index;
    }

    public int getPage() {
        return page;
    }

    public int getRs() {
        return rs;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * rs==200表示返回正常
     */
    public boolean isNetOk() {
        // Only rs is checked, and only the exact value 200 passes; code and error are not
        // consulted.
        return rs == 200;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRs(int rs) {
        this.rs = rs;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns this so that the callback can be attached inline where the response object is
     * created.
     */
    public NetResponseBase setWhenSucDoOther(IWhenSucDoOther whenSucDoOther) {
        this.whenSucDoOther = whenSucDoOther;
        return this;
    }

    @Override
    public String toString() {
        return "rs='" + rs + '\'' +
                ", error='" + error + '\'' +
                ", count='" + count + '\'' +
                ", page=" + page +
                ", total=" + total;
    }

    /**
     * 若已设置附加回调则执行
     */
    public <T extends NetResponseBase> void whenSucdoOthers(T t) {
        // Does nothing when no callback is set. The object passed on is whatever the caller
        // supplies, not necessarily this response.
        if (whenSucDoOther != null) {
            whenSucDoOther.whenSucDoOther(t);
        }
    }
}
