/*
 * Packages the app's manifest and resources with aapt through a shell, then checks that aapt's
 * dump lists every id from R and the cross-user permission.
 */
package com.q35.fnx;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class PackageTest {
    private static String dump(String what) throws Exception {
        Process p = new ProcessBuilder("sh", "-c", "aapt package -f -M src/main/AndroidManifest.xml -S src/main/res"
                + " -I /usr/share/android-framework-res/framework-res.apk -F target/fnx.ap_ && aapt dump " + what
                + " target/fnx.ap_").redirectErrorStream(true).start();
        // The "\\A" delimiter makes next() return the whole merged output as one token, read
        // before waitFor so the process cannot block on a full pipe.
        String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
        assertTrue(out, p.waitFor() == 0);
        return out;
    }

    @Test
    public void resourcesHaveTheIdsOfR() throws Exception {
        String out = dump("resources");
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Each field's int is printed as eight hex digits, so 0x7f020000 in R.string must
                // appear as "0x7f020000 com.q35.fnx:string/" plus the field name.
                assertTrue(out, out.contains(String.format("0x%08x com.q35.fnx:%s/%s", field.getInt(null), type.getSimpleName(), field.getName())));
            }
        }
    }

    @Test
    public void manifestDeclaresThePermission() throws Exception {
        assertTrue(dump("permissions").contains(Manifest.permission.INTERACT_ACROSS_USERS_FULL));
    }
}
