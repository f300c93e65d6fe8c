/*
 * Carries one page of goods items: a total and a list of ListBean entries, each with code, name,
 * type, model, price, stock figures and attachments. GoodsFragment appends each page's list to its
 * goodsList, and GoodsImageLoadClickListener reads the URL of an item's first baseAnnexes entry.
 * Assets also holds one of these as its child list.
 */
package com.tordavo.dhome.oa.capital.model;

import java.util.List;

public class ExpandableModel {

    /**
     * Page-level total, separate from the per-item total field in ListBean.
     */
    private int total;
    /**
     * Null when unset; GoodsFragment checks for null and for an empty list before adding the
     * items.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String code;
        private String createTime;
        private boolean enable;
        private int id;
        /**
         * inventory, total and warningLimit are ints that read as 0 when unset; nothing in this
         * class compares them.
         */
        private int inventory;
        private String materialName;
        /**
         * GoodsFragment sends one fixed materialNature value in its request, while this field
         * holds each item's own value.
         */
        private String materialNature;
        private String materialType;
        private String modelNumber;
        /**
         * price is a String, so it keeps whatever text it was given and is neither rounded nor
         * parsed here.
         */
        private String price;
        private String remarks;
        private int total;
        private String unit;
        private int warningLimit;
        /**
         * annexes holds integers while baseAnnexes holds full file entries; the two lists are set
         * independently, and nothing keeps their sizes in step.
         */
        private List<Integer> annexes;
        /**
         * GoodsImageLoadClickListener reads get(0) from this list, so an item whose image is
         * opened needs at least one entry.
         */
        private List<BaseAnnexesBean> baseAnnexes;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialNature() {
            return materialNature;
        }

        public void setMaterialNature(String materialNature) {
            this.materialNature = materialNature;
        }

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public String getModelNumber() {
            return modelNumber;
        }

        public void setModelNumber(String modelNumber) {
            this.modelNumber = modelNumber;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getWarningLimit() {
            return warningLimit;
        }

        public void setWarningLimit(int warningLimit) {
            this.warningLimit = warningLimit;
        }

        public List<Integer> getAnnexes() {
            return annexes;
        }

        public void setAnnexes(List<Integer> annexes) {
            this.annexes = annexes;
        }

        public List<BaseAnnexesBean> getBaseAnnexes() {
            return baseAnnexes;
        }

        public void setBaseAnnexes(List<BaseAnnexesBean> baseAnnexes) {
            this.baseAnnexes = baseAnnexes;
        }

        /**
         * One attached file: name, size, path and url. Of these, the image click uses only url.
         */
        public static class BaseAnnexesBean {

            private String fileName;
            /**
             * An int, so it reads as 0 when unset.
             */
            private int fileSize;
            private String path;
            private String url;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public int getFileSize() {
                return fileSize;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
