/*
 * A three-level region tree: data lists provinces, each province lists cities, and each city lists
 * areas. RegionBean supplies the shared name and id at every level.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 省市区树（getRegionChildrenByPid.do，needTree=true）
 */
public class CityNetListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() {
            return province;
        }
    }

    public static class RegionBean {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    public static class ProvinceBean extends RegionBean {
        private List<CityBean> city;

        public List<CityBean> getCity() {
            return city;
        }
    }

    public static class CityBean extends RegionBean {
        /**
         * Areas are plain RegionBean, the leaf level, so they carry only a name and an id and have
         * no child list.
         */
        private List<RegionBean> area;

        public List<RegionBean> getArea() {
            return area;
        }
    }
}
