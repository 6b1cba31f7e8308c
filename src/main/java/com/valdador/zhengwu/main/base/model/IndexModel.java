/*
 * Groups a link with three sections, gggsdata, imgdata and wxywdata, each a
 * ChanListModel.DataBean. Every section's entries are therefore ChanListModel.DataBean.ListBean
 * items that NewsListAdapter can show directly. Any section left unset reads as null.
 */
package com.valdador.zhengwu.main.base.model;

public class IndexModel {

    private String link;
    private ChanListModel.DataBean gggsdata;
    private ChanListModel.DataBean imgdata;
    private ChanListModel.DataBean wxywdata;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ChanListModel.DataBean getGggsdata() {
        return gggsdata;
    }

    public void setGggsdata(ChanListModel.DataBean gggsdata) {
        this.gggsdata = gggsdata;
    }

    public ChanListModel.DataBean getImgdata() {
        return imgdata;
    }

    public void setImgdata(ChanListModel.DataBean imgdata) {
        this.imgdata = imgdata;
    }

    public ChanListModel.DataBean getWxywdata() {
        return wxywdata;
    }

    public void setWxywdata(ChanListModel.DataBean wxywdata) {
        this.wxywdata = wxywdata;
    }
}
