/*
 * Three-level region tree in which province, city and area each carry an int id and a label. The
 * first two levels also hold a children list of the next level.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

/**
 * Province of the region tree read from the assets JSON: province, its cities, their areas.
 */
public class RegionBean {
    private int id;
    private String label;
    /**
     * No default list is created, so children is null unless the parsed data sets it; the same
     * holds at city level.
     */
    private List<CityBean> children;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public static class CityBean {
        private int id;
        private String label;
        private List<AreaBean> children;

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public static class AreaBean {
            private int id;
            private String label;

            public int getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
