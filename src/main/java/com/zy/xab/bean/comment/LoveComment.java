/*
 * Holds one comment (numeric id, text, the posting LoveUser and a creation time as a long) and
 * lets Android pass it between components as a Parcel. writeToParcel and the Parcel constructor
 * form a pair: CREATOR calls the constructor, which must read the fields in exactly the order
 * writeToParcel wrote them.
 */
package com.zy.xab.bean.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.zy.xab.bean.user.LoveUser;

/**
 * 评论
 * 
 */
public class LoveComment implements Parcelable{

	private int id;

	private String content;

	private LoveUser member;
	private long createTime;
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(content);
		// The nested user is written with the same flags and read back with LoveUser's class
		// loader in the constructor; moving this line relative to its neighbours would misalign
		// every later read.
		dest.writeParcelable(member, flags);
		dest.writeLong(createTime);
	}
	
	public String getContent() {
		return content;
	}

	public long getCreateTime() {
		return createTime;
	}


	public int getId() {
		return id;
	}


	public LoveUser getUser() {
		return member;
	}


	public void setContent(String content) {
		this.content = content;
	}


	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}


	public void setId(int id) {
		this.id = id;
	}


	public void setUser(LoveUser member) {
		this.member = member;
	}

	public LoveComment(){

	}

	protected LoveComment(Parcel in){
		this.id = in.readInt();
		this.content = in.readString();
		this.member = in.readParcelable(LoveUser.class.getClassLoader());
		this.createTime = in.readLong();
	}

	public static final Creator<LoveComment> CREATOR = new Creator<LoveComment>() {
		@Override
		public LoveComment createFromParcel(Parcel source) {
			return new LoveComment(source);
		}

		@Override
		public LoveComment[] newArray(int size) {
			return new LoveComment[size];
		}
	};
}
