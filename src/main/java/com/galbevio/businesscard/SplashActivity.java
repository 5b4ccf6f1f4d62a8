package com.galbevio.businesscard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.galbevio.business_card_maker.R;

public class SplashActivity extends CardBaseActivity {

	// Waits on the splash, then asks for storage or opens home; stopped when this screen goes.
	private SplashPermissionThread permissionThread;

	/**
	 * Opens the home screen and closes the splash, so Back from home leaves the app.
	 */
	final void openHome() {

		startActivity(new Intent(this, HomeActivity.class));
		finish();
	}

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		permissionThread = new SplashPermissionThread(this);
		permissionThread.start();
	}

	/** {@inheritDoc} */
	@Override
	protected void onDestroy() {

		super.onDestroy();
		permissionThread.interrupt();
	}

	/** {@inheritDoc} */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

		// 2909 must match the code sent with the permission request. Home opens whether or not the
		// permission is granted, and only the toast differs.
		switch (requestCode) {
		case 2909: {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				openHome();

			} else {
				Toast.makeText(this,
						"You will not be able to store business cards on your device.", Toast.LENGTH_LONG).show();
				openHome();
			}
		}
		}
	}
}
