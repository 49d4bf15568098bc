package unnamed;

import android.opengl.GLES20;

// Contains and owns an OpenGL program object and two shader components.
public class GlProgramHandles {
    public int programId;
    public int vertexShaderId;
    public int fragmentShaderId;

    /**
     * Deletes only handles >= 0, so -1 marks an unset handle. The owning GL context must be
     * current.
     */
    public final void release() {
        if (programId >= 0) {
            GLES20.glDeleteProgram(programId);
        }
        if (vertexShaderId >= 0) {
            GLES20.glDeleteShader(vertexShaderId);
        }
        if (fragmentShaderId >= 0) {
            GLES20.glDeleteShader(fragmentShaderId);
        }
    }
}
