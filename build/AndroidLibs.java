/*
 * Build step of pom.xml (run by exec-maven-plugin in generate-sources with the JDK's
 * single-file launcher). Maven cannot open Android libraries (AARs) by itself, so this:
 *  1. unpacks each AAR listed in target/aars.txt into target/aar/<name>/,
 *  2. unzips its classes.jar and libs/*.jar into target/classes (javac's and surefire's class path),
 *  3. rewrites the few AAPT2-only constructs of the library resources that Debian's aapt v1 rejects,
 *  4. runs aapt: target/resources.ap_ and the app's R.java (constant ids),
 *  5. writes one R.java per library package from its R.txt and aapt's ids,
 *  6. writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
 * Arguments are key=value: basedir, aapt, platform, package, maxResVersion.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as one main call; the helpers below share only the static folders that main assigns first.
 */
public class AndroidLibs {
  /**
   * Assigned at the start of main from basedir, and unpack, unzip and deleteTree resolve their
   * outputs against them, so main must set them before calling unpack.
   */
  static Path base, target, aarDir, classes, genR;

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    for (String a : args) {
      int i = a.indexOf('=');
      // Splits at the first '=', so "package=a.b" gives key "package" and value "a.b", and a value
      // may itself contain '='; an argument with no '=' makes indexOf return -1 and substring
      // throw.
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    base = Paths.get(opt.get("basedir")).toAbsolutePath();
    target = base.resolve("target");
    aarDir = target.resolve("aar");
    classes = target.resolve("classes");
    genR = target.resolve("generated-sources/r");
    // Defaults to the framework resources of Debian's android-framework-res package; a missing
    // file stops the build before anything is unpacked.
    String platform = opt.getOrDefault("platform", "/usr/share/android-framework-res/framework-res.apk");
    if (!Files.exists(Paths.get(platform))) {
      throw new IllegalStateException("[AndroidLibs] " + platform
          + " missing: apt-get install -y aapt android-framework-res");
    }
    List<Path> aars = new ArrayList<>();
    // Entries are split on the platform path separator (':' on Linux); blank pieces, such as from
    // a trailing separator, are dropped.
    for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
      if (!p.isBlank()) aars.add(Paths.get(p.trim()));
    }
    // Sorting makes the stamp text compared in unpack independent of the order in aars.txt; it
    // also fixes the order of the -S and -A folders and of the jars unzipped over each other.
    Collections.sort(aars);
    List<Path> libs = unpack(aars);

    // -f overwrites existing outputs, -m puts R.java under package folders inside the -J folder,
    // and --auto-add-overlay lets the later -S folders add resources the app's own folder lacks.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", platform));
    // The app's res comes first, then each library's res in sorted order.
    cmd.add("-S");
    cmd.add(base.resolve("src/main/res").toString());
    for (Path lib : libs) {
      if (Files.isDirectory(lib.resolve("res"))) {
        cmd.add("-S");
        cmd.add(lib.resolve("res").toString());
      }
    }
    // Assets folders are optional; only existing ones are passed.
    if (Files.isDirectory(base.resolve("src/main/assets"))) {
      cmd.add("-A");
      cmd.add(base.resolve("src/main/assets").toString());
    }
    for (Path lib : libs) {
      if (Files.isDirectory(lib.resolve("assets"))) {
        cmd.add("-A");
        cmd.add(lib.resolve("assets").toString());
      }
    }
    Path aaptOut = aarDir.resolve(".aapt");
    // Cleared first so an R.java or R.txt left by an earlier run can't be read below as if aapt
    // had just written it.
    deleteTree(aaptOut);
    Files.createDirectories(aaptOut);
    cmd.addAll(List.of("-J", aaptOut.toString(), "--output-text-symbols", aaptOut.toString(),
        "-F", target.resolve("resources.ap_").toString()));
    // Default 29; passing maxResVersion= with an empty value leaves the flag out entirely.
    String maxRes = opt.getOrDefault("maxResVersion", "29");
    if (!maxRes.isBlank()) cmd.addAll(List.of("--max-res-version", maxRes));
    String pkg = opt.get("package");
    cmd.addAll(List.of("--custom-package", pkg));
    // The exact command, joined by spaces, is kept under target/aar before aapt runs.
    Files.writeString(aarDir.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // inheritIO sends aapt's messages to the build log; any nonzero exit code stops the build.
    Process proc = new ProcessBuilder(cmd).inheritIO().start();
    if (proc.waitFor() != 0) throw new IllegalStateException("[AndroidLibs] aapt failed");

    // With -m and --custom-package, aapt writes the app's R.java at the package path under
    // aaptOut, e.g. a.b.c gives a/b/c/R.java.
    String pkgPath = pkg.replace('.', '/');
    writeIfChanged(genR.resolve(pkgPath + "/R.java"),
        Files.readString(aaptOut.resolve(pkgPath + "/R.java")));
    // Every final value aapt assigned, keyed "kind name", which each library R below looks up.
    Map<String, String> ids = readSymbols(aaptOut.resolve("R.txt"));
    // Seeded with the app package so a library declaring the same package, or a second library
    // sharing one, gets no second R.java.
    Set<String> done = new HashSet<>(Set.of(pkg));
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt");
      Path manifest = lib.resolve("AndroidManifest.xml");
      // Libraries lacking R.txt or a manifest get no R class.
      if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
      // The first package="..." attribute in the library manifest is taken as its Java package.
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
      if (!m.find() || !done.add(m.group(1))) continue;
      writeIfChanged(genR.resolve(m.group(1).replace('.', '/') + "/R.java"),
          libraryR(m.group(1), rtxt, ids));
    }

    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    writeIfChanged(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + pkg + "\n");
  }

  /** Unpacks the AARs again only when their list changed; returns the unpacked folders. */
  static List<Path> unpack(List<Path> aars) throws IOException {
    List<Path> dirs = new ArrayList<>();
    for (Path aar : aars) {
      // For an AAR path ending x/lib/v/lib.aar this takes x, so the folder becomes x.lib.
      String group = aar.getParent().getParent().getParent().getFileName().toString();
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      dirs.add(aarDir.resolve(group + "." + name));
    }
    // The sorted paths joined by newlines form the text compared against aars.stamp.
    String list = aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
    Path stamp = aarDir.resolve("aars.stamp");
    // All work is skipped when the same list was unpacked before and the marker in target/classes
    // still exists; the marker check redoes the work when target/classes was emptied while
    // target/aar survived.
    if (Files.exists(stamp) && Files.readString(stamp).equals(list)
        && Files.exists(classes.resolve(".aar-classes"))) {
      return dirs;
    }
    Path extracted = aarDir.resolve("extracted.txt");
    // Must run before deleteTree(aarDir), since extracted.txt lives inside aarDir; it removes from
    // target/classes only the files a previous unpack put there.
    if (Files.exists(extracted)) {
      for (String f : Files.readAllLines(extracted)) Files.deleteIfExists(classes.resolve(f));
    }
    deleteTree(aarDir);
    Files.createDirectories(aarDir);
    List<String> written = new ArrayList<>();
    for (int i = 0; i < aars.size(); i++) {
      Path dir = dirs.get(i);
      // The AAR itself is unpacked with null, so its META-INF entries are kept and nothing is
      // recorded.
      unzip(aars.get(i), dir, null);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
      }
      // Jar entries are recorded so the next unpack can delete them; a later jar with the same
      // entry name overwrites the earlier one.
      for (Path jar : jars) unzip(jar, classes, written);
      if (Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"));
    }
    // The stamp is written last: if any step above throws, the next run finds no matching stamp
    // and unpacks everything again.
    Files.writeString(extracted, String.join("\n", written));
    Files.writeString(classes.resolve(".aar-classes"), "");
    Files.writeString(stamp, list);
    return dirs;
  }

  /**
   * A null written extracts every file entry; a non-null list skips META-INF entries and receives
   * each extracted entry name.
   */
  static void unzip(Path zip, Path into, List<String> written) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // && binds tighter than ||, so directories are always skipped but META-INF/ entries only
        // when written is non-null.
        if (e.isDirectory() || e.getName().startsWith("META-INF/") && written != null) continue;
        Path out = into.resolve(e.getName()).normalize();
        // An entry name such as "../x" that normalizes outside the target folder is skipped.
        if (!out.startsWith(into)) continue;
        Files.createDirectories(out.getParent());
        // Copies only the current entry's bytes; REPLACE_EXISTING lets the same name from a later
        // archive win.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        if (written != null) written.add(e.getName());
      }
    }
  }

  /** Rewrites the AAPT2-only constructs that aapt v1 rejects. */
  static void fixRes(Path res) throws IOException {
    // Collected first so files are rewritten only after the walk's stream is closed.
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String text = Files.readString(f, StandardCharsets.UTF_8);
      String out = text;
      // Matches values and qualified folders such as values-v21 or values-night.
      if (f.getParent().getFileName().toString().startsWith("values")) {
        // <id name="x"/> becomes <item type="id" name="x"/>.
        out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Drops the format attribute of an <attr> that names an android: attribute, whether format
        // comes after or before name.
        out = out.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
            .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        // A percentage dimen, e.g. <dimen name="w">50%</dimen>, becomes a fraction item with the
        // same name and text.
        out = out.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
            "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
      } else {
        // Outside values folders, every quoted "@id/x" reference becomes "@+id/x", which declares
        // the id where it is used.
        out = out.replace("\"@id/", "\"@+id/");
      }
      // Files that need no change are not written, so they keep their bytes and timestamps.
      if (!out.equals(text)) Files.writeString(f, out, StandardCharsets.UTF_8);
    }
  }

  /** Reads aapt's R.txt: "type kind name value" to value, keyed by "kind name". */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> ids = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // Limit 4 keeps spaces inside the value, so "int[] styleable View { 0x1, 0x2 }" gives key
      // "styleable View" and value "{ 0x1, 0x2 }"; shorter lines are ignored.
      String[] p = line.split(" ", 4);
      if (p.length == 4) ids.put(p[1] + " " + p[2], p[3]);
    }
    return ids;
  }

  /**
   * Builds one R class for a library package: each symbol its R.txt lists gets the value aapt gave
   * it in the app's R.txt, so library code and the app share the same ids.
   */
  static String libraryR(String pkg, Path rtxt, Map<String, String> ids) throws IOException {
    // TreeMap orders the nested classes by kind name; fields keep R.txt's order.
    Map<String, StringBuilder> kinds = new TreeMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      String value = ids.get(p[1] + " " + p[2]);
      // Symbols aapt did not produce still compile: arrays become { } and everything else 0.
      if (value == null) value = p[0].equals("int[]") ? "{ }" : "0";
      // A line "int id button ..." yields "public static final int button = <value of "id
      // button">;" inside nested class id.
      kinds.computeIfAbsent(p[1], k -> new StringBuilder())
          .append("    public static final ").append(p[0]).append(' ').append(p[2])
          .append(" = ").append(value).append(";\n");
    }
    StringBuilder r = new StringBuilder("/* Generated by build/AndroidLibs.java from R.txt. */\n")
        .append("package ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : kinds.entrySet()) {
      r.append("  public static final class ").append(e.getKey()).append(" {\n")
          .append(e.getValue()).append("  }\n");
    }
    return r.append("}\n").toString();
  }

  static void writeIfChanged(Path file, String text) throws IOException {
    // An identical file is left untouched, keeping its timestamp; otherwise parent folders are
    // created and the file is overwritten.
    if (Files.exists(file) && Files.readString(file).equals(text)) return;
    Files.createDirectories(file.getParent());
    Files.writeString(file, text);
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Files.walk lists parents before children, and reversing the sort puts children first, so
      // each directory is empty when it is deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
