/*
 * Holds one hotel entry as a Serializable value object, so it can be passed whole wherever Java
 * serialization is used; id, price, position and type are ints here.
 */
package com.example.yimin.yiminlodge.bean;

import java.io.Serializable;

public class HouseBean implements Serializable{

	/**
	 * Kept fixed so Java serialization treats instances written before and after a field change as
	 * the same class version.
	 */
	private static final long serialVersionUID = 1L;
	private String hotelTitle;
	private String hotelImage;
	private String content;
	private String hotelHtml;
	private int position;
	private int type;
	private int hotelId;
	private int hotelMinimumprice;

	/**
	 * With this constructor the strings start as null and the four ints as 0, so a hotelId or
	 * price of 0 can mean never set.
	 */
	public HouseBean() {
		super();
	}

	/**
	 * Order is title, image, content, html, then position, type, hotelId and minimum price; the
	 * compiler cannot catch two of the four trailing ints being swapped.
	 */
	public HouseBean(String hotelTitle, String hotelImage,String content,String hotelHtml,int position,int type,int hotelId,int hotelMinimumprice) {
		super();
		this.hotelTitle = hotelTitle;
		this.hotelImage = hotelImage;
		this.content = content;
		this.hotelHtml = hotelHtml;
		this.position = position;
		this.type = type;
		this.hotelId = hotelId;
		this.hotelMinimumprice = hotelMinimumprice;
	}

	public String getHotelTitle() {
		return hotelTitle;
	}

	public void setHotelTitle(String hotelTitle) {
		this.hotelTitle = hotelTitle;
	}

	public String getHotelImage() {
		return hotelImage;
	}

	public void setHotelImage(String hotelImage) {
		this.hotelImage = hotelImage;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getHotelId() {
		return hotelId;
	}

	public void setHotelId(int hotelId) {
		this.hotelId = hotelId;
	}

	public int getHotelMinimumprice() {
		return hotelMinimumprice;
	}

	public void setHotelMinimumprice(int hotelMinimumprice) {
		this.hotelMinimumprice = hotelMinimumprice;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getHotelHtml() {
		return hotelHtml;
	}

	public void setHotelHtml(String hotelHtml) {
		this.hotelHtml = hotelHtml;
	}
}
