/*
 * Holds a two-level page: a total plus a list of project entries (ListBean), each carrying its own
 * list of ReimburseListBean records. Data is reached top-down only through getters, from getList
 * to a project and then getReimburseList to its records; no method walks, sums or validates the
 * nesting. Every setter stores exactly what it is given, so lists are shared with the caller and
 * unset references stay null.
 */
package com.tordavo.dhome.oa.accounting.model;

import java.util.List;

public class ReimbursementModel {

    /**
     * Stored apart from list; nothing here relates it to the number of projects or of nested
     * records, and it is 0 until set.
     */
    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {

        /**
         * projectAmount and projectAmountTotal are both plain Strings; neither is computed from
         * reimburseList, so a caller wanting a sum of the nested totalAmount values must parse and
         * add them itself.
         */
        private String projectAmount;
        private String projectAmountTotal;
        private int projectId;
        private String projectName;
        private String projectStatus;
        /**
         * Null until setReimburseList runs, so a caller iterating projects must handle a project
         * with no record list as well as one with an empty list.
         */
        private List<ReimburseListBean> reimburseList;

        public String getProjectAmount() {
            return projectAmount;
        }

        public String getProjectAmountTotal() {
            return projectAmountTotal;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public List<ReimburseListBean> getReimburseList() {
            return reimburseList;
        }

        public void setProjectAmount(String projectAmount) {
            this.projectAmount = projectAmount;
        }

        public void setProjectAmountTotal(String projectAmountTotal) {
            this.projectAmountTotal = projectAmountTotal;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        /**
         * Stores the list reference as given; records added to that list afterwards appear in this
         * project without another call.
         */
        public void setReimburseList(List<ReimburseListBean> reimburseList) {
            this.reimburseList = reimburseList;
        }

        /**
         * One record within a project; it repeats projectId and projectName, and these copies are
         * independent of the enclosing ListBean fields.
         */
        public static class ReimburseListBean {

            private int applicantId;
            private String applicantName;
            private String createTime;
            private String departmentName;
            private int id;
            private String instruction;
            private String printCode;
            /**
             * Duplicates the enclosing ListBean's projectId; no code here checks that the two
             * match, so a record can sit under a project with a different id.
             */
            private int projectId;
            private String projectName;
            private String projectOrgan;
            /**
             * An int that defaults to 0, so a record with no receipts and one never set look the
             * same.
             */
            private int receiptsNumber;
            /**
             * totalAmount is a String while transactAmountTotal below is a float; comparing them
             * needs this one parsed, and neither is derived from the other.
             */
            private String totalAmount;
            /**
             * A float here but a String in PayModel.ListBean; a float holds about seven
             * significant digits, so for example 12345678.9 is kept as 12345679.
             */
            private float transactAmountTotal;
            private String verifyStatus;
            private String workflowCode;

            public int getApplicantId() {
                return applicantId;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public int getId() {
                return id;
            }

            public String getInstruction() {
                return instruction;
            }

            public String getPrintCode() {
                return printCode;
            }

            public int getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectOrgan() {
                return projectOrgan;
            }

            public int getReceiptsNumber() {
                return receiptsNumber;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public float getTransactAmountTotal() {
                return transactAmountTotal;
            }

            public String getVerifyStatus() {
                return verifyStatus;
            }

            public String getWorkflowCode() {
                return workflowCode;
            }

            public void setApplicantId(int applicantId) {
                this.applicantId = applicantId;
            }

            public void setApplicantName(String applicantName) {
                this.applicantName = applicantName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInstruction(String instruction) {
                this.instruction = instruction;
            }

            public void setPrintCode(String printCode) {
                this.printCode = printCode;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setProjectOrgan(String projectOrgan) {
                this.projectOrgan = projectOrgan;
            }

            public void setReceiptsNumber(int receiptsNumber) {
                this.receiptsNumber = receiptsNumber;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTransactAmountTotal(float transactAmountTotal) {
                this.transactAmountTotal = transactAmountTotal;
            }

            public void setVerifyStatus(String verifyStatus) {
                this.verifyStatus = verifyStatus;
            }

            public void setWorkflowCode(String workflowCode) {
                this.workflowCode = workflowCode;
            }
        }
    }
}
