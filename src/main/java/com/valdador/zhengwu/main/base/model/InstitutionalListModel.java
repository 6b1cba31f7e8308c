/*
 * Holds a link and a list of entries, each an int id and a title; InstitutionalListAdapter shows
 * only the titles.
 */
package com.valdador.zhengwu.main.base.model;

import java.util.List;

public class InstitutionalListModel {

    private String link;
    private List<Institutional> data;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<Institutional> getData() {
        return data;
    }

    public void setData(List<Institutional> data) {
        this.data = data;
    }

    public static class Institutional {

        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
