// Stand-in for Forge 36's net.minecraftforge.forgespi.language.ModFileScanData: the annotations found in a mod's classes.
package net.minecraftforge.forgespi.language;

import java.lang.annotation.ElementType;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public ModFileScanData() {
	}

	// The live set (StandInLoader fills it while scanning).
	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public static class AnnotationData {
		private final Type annotationType;
		private final ElementType targetType;
		private final Type clazz;
		private final String memberName;
		private final Map<String, Object> annotationData;

		// memberName: the class name for TYPE, the field name for FIELD, name + descriptor for METHOD.
		// annotationData: values by element name (class literals as Type, enum constants as their name, arrays as lists).
		public AnnotationData(Type annotationType, ElementType targetType, Type clazz, String memberName, Map<String, Object> annotationData) {
			this.annotationType = annotationType;
			this.targetType = targetType;
			this.clazz = clazz;
			this.memberName = memberName;
			// Enum values in this map are plain name strings, whereas Forge's scan data holds them
			// as ModAnnotation.EnumHolder.
			this.annotationData = Collections.unmodifiableMap(annotationData);
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public ElementType getTargetType() {
			return targetType;
		}

		public Type getClassType() {
			return clazz;
		}

		public String getMemberName() {
			return memberName;
		}

		public Map<String, Object> getAnnotationData() {
			return annotationData;
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof AnnotationData))
				return false;
			AnnotationData other = (AnnotationData) o;
			return annotationType.equals(other.annotationType) && targetType == other.targetType && clazz.equals(other.clazz) && memberName.equals(other.memberName);
		}

		@Override
		public int hashCode() {
			return Objects.hash(annotationType, targetType, clazz, memberName);
		}

		@Override
		public String toString() {
			return "AnnotationData[" + annotationType.getClassName() + " on " + targetType + " " + clazz.getClassName() + "." + memberName + " " + annotationData + "]";
		}
	}
}
