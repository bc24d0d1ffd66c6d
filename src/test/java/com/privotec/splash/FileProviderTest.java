package com.privotec.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.support.v4.content.FileProvider;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileProviderTest {
    private static final String AUTHORITY = "com.privotec.splash.fileprovider";

    // One test: FileProvider keeps its paths per authority for the life of the class loader,
    // while each Robolectric test gets a data folder of its own.
    @Test
    public void filesFolderIsSharedAndOtherFoldersAreRefused() {
        Context context = RuntimeEnvironment.getApplication();
        File shared = new File(context.getFilesDir(), "shared/note.txt");
        assertEquals("content://" + AUTHORITY + "/files/shared/note.txt",
                FileProvider.getUriForFile(context, AUTHORITY, shared).toString());

        File cached = new File(context.getCacheDir(), "note.txt");
        assertThrows(IllegalArgumentException.class, () -> FileProvider.getUriForFile(context, AUTHORITY, cached));
    }
}
