/*
 * Holds a list of project stages, each with its own list of sub-stage entries, plus a total count
 * kept as text. Callers fill it through the setters and read it back through the getters, and no
 * method here checks or converts any value. The two nested classes give a fixed two-level shape:
 * the items of a top-level entry are typed, but below that an item's code and item list are plain
 * Object values.
 */
package com.tordavo.dhome.oa.project.model;

import java.util.List;

public class ProjectStatusModel {
    private List<ListBean> list;
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One top-level stage. getStageItemList returns the same list object that was set, so edits
     * made through the getter change this entry.
     */
    public static class ListBean {
        private String code;
        private String stage;
        private List<StageItemListBean> stageItemList;


        public String getCode() {
            return code;
        }

        public String getStage() {
            return stage;
        }

        public List<StageItemListBean> getStageItemList() {
            return stageItemList;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setStageItemList(List<StageItemListBean> stageItemList) {
            this.stageItemList = stageItemList;
        }

        public static class StageItemListBean {
            private Object code;
            private String stage;
            private Object stageItemList;
            /**
             * The only value here that is more than data passed through: it starts false, as any
             * boolean field does, and this class changes it only in setSelect.
             */
            private boolean isSelect;

            public Object getCode() {
                return code;
            }

            public String getStage() {
                return stage;
            }

            public Object getStageItemList() {
                return stageItemList;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }

            public void setStageItemList(Object stageItemList) {
                this.stageItemList = stageItemList;
            }
        }
    }
}
