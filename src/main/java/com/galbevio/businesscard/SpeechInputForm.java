/*
 * Declares one call that starts speech recognition, showing message as the prompt and tagging the
 * request with requestCode.
 */
package com.galbevio.businesscard;

/**
 * A card form with voice input: each mic button asks it for speech under its field's request code
 * (11 to 19), and the form puts the first result into that field.
 */
interface SpeechInputForm {

	void startSpeechRecognition(String message, int requestCode);
}
