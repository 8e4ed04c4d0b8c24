// Puts each resolved AAR on the classpath: unzips its classes.jar, manifest and res/ to target/aar/<group>/<artifact>/,
// points the Maven artifact at that classes.jar, and hands aapt one -S per library plus the library packages whose
// code reads their own R (properties aar.res and aar.packages).
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = new File(project.build.directory, 'aar')
new File(project.build.directory, 'generated-sources/r').mkdirs()
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'
def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(base, "${a.groupId}/${a.artifactId}")
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            if (e.directory || !(e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name.startsWith('res/'))) return
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            def text = e.name.startsWith('res/') && e.name.endsWith('.xml') ? zip.getInputStream(e).getText('UTF-8') : null
            if (text == null) { out.bytes = zip.getInputStream(e).bytes; return }
            // aapt v1 rejects three constructs of these AARs
            if (e.name.startsWith('res/values')) {
                text = text.replaceAll(/<id name="([^"]*)"\s*\/>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<attr [^>]*name="android:[^>]*>/) { it.replaceAll(/\s+format="[^"]*"/, '') }
            } else if (e.name.startsWith('res/layout')) {
                text = text.replace('"@id/', '"@+id/')
            }
            out.setText(text, 'UTF-8')
        }
        zip.close()
    }
    a.file = jar
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    if (res.exists()) resDirs << "-S ${res}"
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def ref = (pkg.replace('.', '/') + '/R$').getBytes('ISO-8859-1')
    def usesR = false
    new ZipFile(jar).withCloseable { z ->
        usesR = z.entries().any { e -> e.name.endsWith('.class') && new String(z.getInputStream(e).bytes, 'ISO-8859-1').contains(new String(ref, 'ISO-8859-1')) }
    }
    if (usesR) packages << pkg
}
project.properties['aar.res'] = resDirs.join(' ')
project.properties['aar.packages'] = packages.unique().join(':')
log.info("AARs: ${resDirs.size()} res folders; R for ${project.properties['aar.packages']}")
