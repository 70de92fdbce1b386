// Build step: rewrites the android.support names in the class jars of the AARs whose folders (under
// the first argument) start with one of the other arguments to their AndroidX names, as Jetifier does
// in a Gradle build with android.enableJetifier (SmartRefreshLayout ships with android.support names
// and asks apps to turn it on). Runs on Jetifier's own processor.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {

    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        File[] folders = new File(args[0]).listFiles();
        if (folders == null) return;
        for (File folder : folders) {
            for (int i = 1; i < args.length; i++) {
                File jar = new File(folder, "classes.jar");
                if (!folder.getName().startsWith(args[i]) || !jar.isFile()) continue;
                File out = new File(folder, "classes-jetified.jar");
                processor.transform2(Collections.singleton(new FileMapping(jar, out)), false, false);
                if (out.isFile()) Files.move(out.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
