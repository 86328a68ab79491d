/*
 * Holds a list of system messages. XiTongMsgBean wraps one XiTongData, whose messageList holds
 * MsgList items with a title, content, id and creation time, all strings. The getters return the
 * stored objects themselves, and every field is null until set.
 */
package com.example.yimin.yiminlodge.bean;

import java.util.ArrayList;

public class XiTongMsgBean {

	private XiTongData data;

	public XiTongData getData() {
		return data;
	}

	public void setData(XiTongData data) {
		this.data = data;
	}

	/**
	 * Inner, not static, so each MsgList instance is bound to an enclosing XiTongMsgBean.
	 */
	public class MsgList{

		private String creatTime;
		private String messageContent;
		private String messageId;
		private String messageTitle;

		public String getMessageContent() {
			return messageContent;
		}

		public void setMessageContent(String messageContent) {
			this.messageContent = messageContent;
		}

		public String getMessageId() {
			return messageId;
		}

		public void setMessageId(String messageId) {
			this.messageId = messageId;
		}

		public String getCreatTime() {
			return creatTime;
		}

		public void setCreatTime(String creatTime) {
			this.creatTime = creatTime;
		}

		public String getMessageTitle() {
			return messageTitle;
		}

		public void setMessageTitle(String messageTitle) {
			this.messageTitle = messageTitle;
		}
	}
	public class XiTongData{
		private ArrayList<MsgList> messageList;

		public ArrayList<MsgList> getMessageList() {
			return messageList;
		}

		public void setMessageList(ArrayList<MsgList> messageList) {
			this.messageList = messageList;
		}
	}
}
