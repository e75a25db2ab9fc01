/*
 * Models a paged result as a three-level tree: the top object carries pageNum, total and a list of
 * ModellsBean, and each ModellsBean carries a createdate, one OrderBean and a list of ReplyBean.
 * Callers reach a reply by calling getModells and then getReply on one entry. Nothing here builds,
 * sorts or links these objects, so their contents depend on whatever fills them.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

public class MyMessageOrderBean {


    /**
     * pageNum and total are independent ints starting at 0; total is not derived from
     * modells.size(), so total can read 40 while modells holds 10 entries.
     */
    private int pageNum;
    private int total;
    /**
     * getModells returns the stored reference, and setModells keeps the caller's list without
     * copying, so edits on either side are shared; the list is null until set.
     */
    private List<ModellsBean> modells;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ModellsBean> getModells() {
        return modells;
    }

    public void setModells(List<ModellsBean> modells) {
        this.modells = modells;
    }

    /**
     * Being static, ModellsBean, OrderBean and ReplyBean can each be created without an outer
     * instance.
     */
    public static class ModellsBean {

        /**
         * This lower-case createdate is separate from OrderBean.CreateDate and
         * ReplyBean.CreateDate, and the three are not kept in step.
         */
        private String createdate;
        private OrderBean order;
        /**
         * reply follows the same rule as modells: it is not copied and stays null until set.
         */
        private List<ReplyBean> reply;

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        public static class OrderBean {

            /**
             * OrderBean holds one order's strings plus an int IsDel; States is free text, and no
             * allowed set of values is enforced.
             */
            private String OrderGuid;
            private String MessageTitle;
            private String MessageTitleGuid;
            private String MessageContent;
            private String MemberGuid;
            private String CreateDate;
            private String States;
            private int IsDel;

            public String getOrderGuid() {
                return OrderGuid;
            }

            public void setOrderGuid(String orderGuid) {
                OrderGuid = orderGuid;
            }

            public String getMessageTitle() {
                return MessageTitle;
            }

            public void setMessageTitle(String messageTitle) {
                MessageTitle = messageTitle;
            }

            public String getMessageTitleGuid() {
                return MessageTitleGuid;
            }

            public void setMessageTitleGuid(String messageTitleGuid) {
                MessageTitleGuid = messageTitleGuid;
            }

            public String getMessageContent() {
                return MessageContent;
            }

            public void setMessageContent(String messageContent) {
                MessageContent = messageContent;
            }

            public String getMemberGuid() {
                return MemberGuid;
            }

            public void setMemberGuid(String memberGuid) {
                MemberGuid = memberGuid;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String createDate) {
                CreateDate = createDate;
            }

            public String getStates() {
                return States;
            }

            public void setStates(String states) {
                States = states;
            }

            public int getIsDel() {
                return IsDel;
            }

            /**
             * This setter repeats the field name, so this. is required; the other setters can drop
             * it because their parameters differ from the field by case.
             */
            public void setIsDel(int IsDel) {
                this.IsDel = IsDel;
            }
        }

        public static class ReplyBean {

            private String ReplyGuid;
            /**
             * ReplyBean carries its own OrderGuid and a ParentGuid; nothing here checks them
             * against the enclosing OrderBean's OrderGuid or against other replies, so any
             * consistency comes from the data supplied.
             */
            private String ParentGuid;
            private String OrderGuid;
            private String ReplyMemberGuid;
            private String ReplyContent;
            /**
             * Adopted and IsDel are ints with no range check, starting at 0.
             */
            private int Adopted;
            private String CreateDate;
            private int IsDel;
            /**
             * The _ls fields are a separate group of member identity strings next to
             * ReplyMemberGuid and are not derived from it.
             */
            private String MemberGuid_ls;
            private String MemberName_ls;
            private String MemberRealName_ls;
            private String MemberThirdId_ls;
            private String MemberPersonalPic_ls;

            public String getReplyGuid() {
                return ReplyGuid;
            }

            public void setReplyGuid(String replyGuid) {
                ReplyGuid = replyGuid;
            }

            public String getParentGuid() {
                return ParentGuid;
            }

            public void setParentGuid(String parentGuid) {
                ParentGuid = parentGuid;
            }

            public String getOrderGuid() {
                return OrderGuid;
            }

            public void setOrderGuid(String orderGuid) {
                OrderGuid = orderGuid;
            }

            public String getReplyMemberGuid() {
                return ReplyMemberGuid;
            }

            public void setReplyMemberGuid(String replyMemberGuid) {
                ReplyMemberGuid = replyMemberGuid;
            }

            public String getReplyContent() {
                return ReplyContent;
            }

            public void setReplyContent(String replyContent) {
                ReplyContent = replyContent;
            }

            public int getAdopted() {
                return Adopted;
            }

            public void setAdopted(int adopted) {
                Adopted = adopted;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String createDate) {
                CreateDate = createDate;
            }

            public int getIsDel() {
                return IsDel;
            }

            public void setIsDel(int IsDel) {
                this.IsDel = IsDel;
            }

            public String getMemberGuid_ls() {
                return MemberGuid_ls;
            }

            public void setMemberGuid_ls(String memberGuid_ls) {
                MemberGuid_ls = memberGuid_ls;
            }

            public String getMemberName_ls() {
                return MemberName_ls;
            }

            public void setMemberName_ls(String memberName_ls) {
                MemberName_ls = memberName_ls;
            }

            public String getMemberRealName_ls() {
                return MemberRealName_ls;
            }

            public void setMemberRealName_ls(String memberRealName_ls) {
                MemberRealName_ls = memberRealName_ls;
            }

            public String getMemberThirdId_ls() {
                return MemberThirdId_ls;
            }

            public void setMemberThirdId_ls(String memberThirdId_ls) {
                MemberThirdId_ls = memberThirdId_ls;
            }

            public String getMemberPersonalPic_ls() {
                return MemberPersonalPic_ls;
            }

            public void setMemberPersonalPic_ls(String memberPersonalPic_ls) {
                MemberPersonalPic_ls = memberPersonalPic_ls;
            }
        }
    }
}
