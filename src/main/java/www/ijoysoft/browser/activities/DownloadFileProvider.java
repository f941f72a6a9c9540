package www.ijoysoft.browser.activities;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Serves the download folder's files, read only, as content://AUTHORITY/name, so that a viewer
 * app given read permission can open them (Android refuses file URIs to other apps).
 */
public final class DownloadFileProvider extends ContentProvider {
	static final String AUTHORITY = "com.speed.browser.safari.downloads";

	static Uri getUri(File file) {
		return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.getName()).build();
	}

	/** The MIME type of a file name's extension, or null when unknown. */
	static String getType(String name) {
		String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
	}

	/** The listed download file of that name. */
	private File getFile(Uri uri) throws FileNotFoundException {
		for (Object file : AppSettings.getDownloadFiles(getContext())) {
			if (((File) file).getName().equals(uri.getLastPathSegment())) {
				return (File) file;
			}
		}
		throw new FileNotFoundException(uri.toString());
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(getFile(uri), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		return getType(uri.getLastPathSegment());
	}

	/** Viewers ask for the name and size. */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
		try {
			File file = getFile(uri);
			cursor.addRow(new Object[] {file.getName(), file.length()});
		} catch (FileNotFoundException e) {
			// An unknown name gives no row.
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
