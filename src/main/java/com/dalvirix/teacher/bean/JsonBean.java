/*
 * Describes one province of the region tree that feeds a picker. Each JsonBean holds its name and
 * a list of CityBean, and each city holds its area names as plain strings. Through IPickerViewData
 * the picker asks each province for its label text.
 */
package com.dalvirix.teacher.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

/**
 * One province of assets/province.json (read with Gson):
 * {"name": "...", "city": [{"name": "...", "area": ["...", ...]}, ...]}.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * Gson binds by field name, so this field must stay named city to match the JSON key, even
     * though its accessors say CityList.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    // shown by the picker
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {

        private String name;
        /**
         * Areas are bare strings, so the tree ends here: province, city, area.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
