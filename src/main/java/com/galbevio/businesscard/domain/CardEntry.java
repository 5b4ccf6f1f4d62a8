package com.galbevio.businesscard.domain;

public final class CardEntry {
    private int templateId;
    private String label;

    public CardEntry(int templateId, String label) {
	this.templateId = templateId;
	this.label = label;
    }

    public final int getTemplateId() {	
	return templateId;
    }

    public final String getLabel() {	
	return label;
    }
}
