/*
 * Holds one stored profile's thirteen values. The constructor sets them once and the getters read
 * them back. All fields are private and there are no setters, so a Profile never changes after it
 * is built.
 */
package com.galbevio.businesscard.domain;

/**
 * One row of the TrendsBCards table, with the constructor arguments in the table's column order.
 */
public final class Profile {
	private int id;
	private String profileName;
	private String title;
	private String subtitle;
	private String firstName;
	private String lastName;
	private String post;
	private String address;
	private String address2;
	private String contactNo;
	private String email;
	private String website;
	/**
	 * Only the path text is kept. Nothing here opens the file or checks that it exists.
	 */
	private String imagePath;

	/**
	 * Every argument after id is a String, and all of them are positional. Swapping two still
	 * compiles but puts each value behind the wrong getter, so callers must pass them in exactly
	 * this order. Nulls are stored as given, and the getters return them unchanged.
	 */
	public Profile(int id, String profileName, String title, String subtitle, String firstName, String lastName,
			String post, String address, String address2, String contactNo, String email, String website,
			String imagePath) {
		this.id = id;
		this.profileName = profileName;
		this.title = title;
		this.subtitle = subtitle;
		this.firstName = firstName;
		this.lastName = lastName;
		this.post = post;
		this.address = address;
		this.address2 = address2;
		this.contactNo = contactNo;
		this.email = email;
		this.website = website;
		this.imagePath = imagePath;
	}

	public int getId() {
		return id;
	}

	public String getProfileName() {
		return profileName;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPost() {
		return post;
	}

	public String getAddress() {
		return address;
	}

	public String getAddress2() {
		return address2;
	}

	public String getContactNo() {
		return contactNo;
	}

	public String getEmail() {
		return email;
	}

	public String getWebsite() {
		return website;
	}

	public String getImagePath() {
		return imagePath;
	}
}
