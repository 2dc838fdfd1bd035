// Puts the Android libraries (AARs) of tools/android-deps.txt on Maven's class path and compiles the
// app's resources with Debian's aapt. pom.xml runs it in validate, before app.xml resolves:
//   java tools/Android.java <local repository> offline=<true|false> <mvn>
// - fetches the AARs with mvn (their POMs name their dependencies as jars, so Maven can't resolve them);
// - installs each AAR's classes.jar as the jar aar.<groupId>:<artifactId>:<version> (libs/x.jar as
//   <artifactId>-x), and two POMs, android.deps:main:1 and android.deps:test:1, that list the pinned
//   graph without transitives;
// - runs aapt over src/main/res and the libraries' res: R.java for the app and every library package,
//   target/android/resources.ap_, and the test_config.properties that Robolectric reads.
import java.nio.file.*;
import java.util.*;
import java.util.zip.ZipFile;

public class Android {
  static final String APP = "com.velrovan.biblecatholiquecrampon";
  static Path repo;

  static Path file(String g, String a, String v, String ext) {
    return repo.resolve(g.replace('.', '/') + "/" + a + "/" + v + "/" + a + "-" + v + "." + ext);
  }

  static String dep(String g, String a, String v, String type) {
    return "<dependency><groupId>" + g + "</groupId><artifactId>" + a + "</artifactId><version>" + v
        + "</version><type>" + type + "</type><exclusions><exclusion><groupId>*</groupId>"
        + "<artifactId>*</artifactId></exclusion></exclusions></dependency>\n";
  }

  static String pom(String g, String a, String packaging, String deps) {
    return "<project><modelVersion>4.0.0</modelVersion><groupId>" + g + "</groupId><artifactId>" + a
        + "</artifactId><version>1</version><packaging>" + packaging + "</packaging><dependencies>\n"
        + deps + "</dependencies></project>\n";
  }

  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
  }

  public static void main(String[] args) throws Exception {
    repo = Path.of(args[0]);
    Path out = Path.of("target/android"), aars = out.resolve("aars");
    List<String[]> libs = new ArrayList<>();
    for (String line : Files.readAllLines(Path.of("tools/android-deps.txt")))
      if (!line.isBlank()) libs.add(line.trim().split("[ :]+"));
    // libs: scope, type, groupId, artifactId, version
    StringBuilder fetch = new StringBuilder();
    for (String[] l : libs)
      if (l[1].equals("aar") && !Files.exists(file(l[2], l[3], l[4], "aar"))) fetch.append(dep(l[2], l[3], l[4], "aar"));
    Files.createDirectories(out);
    if (fetch.length() > 0) {
      Files.writeString(out.resolve("fetch.xml"), pom("android.deps", "fetch", "pom", fetch.toString()));
      List<String> cmd = new ArrayList<>(List.of(args[2], "-B", "-q", "-f", out.resolve("fetch.xml").toString(),
          "-Dmaven.repo.local=" + repo, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"));
      if (args[1].equals("offline=true")) cmd.add("-o");
      run(cmd);
    }
    Map<String, StringBuilder> scopes = Map.of("main", new StringBuilder(), "test", new StringBuilder());
    List<String> packages = new ArrayList<>();
    List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
        "-J", "target/generated-sources/r", "-F", out.resolve("resources.ap_").toString(), "-S", "src/main/res"));
    for (String[] l : libs) {
      if (!l[1].equals("aar")) { scopes.get(l[0]).append(dep(l[2], l[3], l[4], "jar")); continue; }
      String name = l[2] + "." + l[3];
      Path dir = aars.resolve(name);
      if (!Files.exists(dir)) try (ZipFile z = new ZipFile(file(l[2], l[3], l[4], "aar").toFile())) {
        for (var e : Collections.list(z.entries())) {
          Path t = dir.resolve(e.getName()).normalize();
          if (e.isDirectory() || !t.startsWith(dir)) continue;
          Files.createDirectories(t.getParent());
          Files.copy(z.getInputStream(e), t, StandardCopyOption.REPLACE_EXISTING);
          // aapt 10 and the API 29 framework: <id name=".."/> becomes <item type="id" ../>, android:lStar goes
          if (e.getName().startsWith("res/") && e.getName().endsWith(".xml"))
            Files.writeString(t, Files.readString(t).replaceAll("<id name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>")
                .replaceAll("\\s*<item name=\"android:lStar\"[^<]*</item>", "")
                .replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "").replaceAll("\\s+android:lStar=\"[^\"]*\"", ""));
        }
      }
      List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
      if (Files.isDirectory(dir.resolve("libs"))) try (var w = Files.list(dir.resolve("libs"))) { w.forEach(jars::add); }
      for (Path j : jars) {
        String a = j.endsWith("classes.jar") ? l[3] : l[3] + "-" + j.getFileName().toString().replace(".jar", "");
        Path jar = file("aar." + l[2], a, l[4], "jar");
        Files.createDirectories(jar.getParent());
        if (!Files.exists(jar)) Files.copy(j, jar);
        Files.writeString(file("aar." + l[2], a, l[4], "pom"), "<project><modelVersion>4.0.0</modelVersion><groupId>aar."
            + l[2] + "</groupId><artifactId>" + a + "</artifactId><version>" + l[4] + "</version></project>\n");
        scopes.get(l[0]).append(dep("aar." + l[2], a, l[4], "jar"));
      }
      String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
      String pkg = manifest.replaceFirst("(?s).*?package=\"([^\"]+)\".*", "$1");
      if (!packages.contains(pkg)) packages.add(pkg);
      if (Files.isDirectory(dir.resolve("res"))) aapt.addAll(List.of("-S", dir.resolve("res").toString()));
    }
    for (String s : scopes.keySet()) {
      Path p = file("android.deps", s, "1", "pom");
      Files.createDirectories(p.getParent());
      Files.writeString(p, pom("android.deps", s, "pom", scopes.get(s).toString()));
    }
    Path gen = Path.of("target/generated-sources/r");
    Files.createDirectories(gen);
    run(aapt);
    // this aapt writes R.java straight into -J: one copy a package, the libraries' with the app's ids
    String r = Files.readString(gen.resolve("R.java")).replaceAll("(?s)/\\*.*?\\*/", "");
    Files.delete(gen.resolve("R.java"));
    packages.add(APP);
    for (String pkg : packages) {
      Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, r.replace("package " + APP + ";", "package " + pkg + ";"));
    }
    Path config = Path.of("target/generated-test-resources/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_merged_manifest=" + Path.of("src/main/AndroidManifest.xml").toAbsolutePath()
        + "\nandroid_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath()
        + "\nandroid_custom_package=" + APP + "\n");
  }
}
